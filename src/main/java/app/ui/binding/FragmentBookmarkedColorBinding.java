/*
 * Keeps the bookmarked colors fragment's empty-state LinearLayout and its RecyclerView as final
 * fields, set once by the constructor; unlike the activity bindings, these fields carry no
 * @NonNull annotation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBookmarkedColorBinding extends ViewDataBinding {

    

    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public FragmentBookmarkedColorBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout emptyLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

}
