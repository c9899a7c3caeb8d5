/*
 * Holds the two views of the metro colors screen, a RecyclerView and a plain toolbar View, as
 * public final fields that the constructor sets once after handing the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMetroColorsBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    public ActivityMetroColorsBinding(Object component, View root, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.view.View toolbar
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
