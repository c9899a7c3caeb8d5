/*
 * Abstract binding that keeps final references to a screen's RecyclerView and toolbar, set once
 * from views that a subclass resolves by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlatUiColorsBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    /**
     * The subclass passes slot 2 as the list and slot 1 as the toolbar.
     */
    public ActivityFlatUiColorsBinding(Object component, View root, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.view.View toolbar
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
