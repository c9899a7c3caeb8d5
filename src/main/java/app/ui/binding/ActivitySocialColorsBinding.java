/*
 * Holds the social colors screen's RecyclerView and plain toolbar View as final fields, set once
 * by the constructor after ViewDataBinding is built with the given root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySocialColorsBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    public ActivitySocialColorsBinding(Object component, View root, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.view.View toolbar
    ) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
