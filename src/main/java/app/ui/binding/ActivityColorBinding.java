package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the shades screen: the list of shades and the toolbar above it.
 */
public abstract class ActivityColorBinding extends ViewDataBinding {

    

    /**
     * Set once in the constructor. The subclass chooses which slot fills each field.
     */
    public final RecyclerView recyclerView;
    public final View toolbar;

    public ActivityColorBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , View toolbar
    ) {
        // localFieldCount goes straight to ViewDataBinding. The subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
