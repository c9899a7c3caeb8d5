package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding pairing a RecyclerView with one extra view laid over or next to it.
 */
public abstract class RecyclerOverlayBinding extends ViewDataBinding {

    

    public final RecyclerView recyclerView;
    public final View overlayView;

    /**
     * The overlay is typed View so any widget kind can fill it.
     */
    public RecyclerOverlayBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , View overlayView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
    }

}
