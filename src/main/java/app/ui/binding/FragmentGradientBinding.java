/*
 * Holds the gradient layout's single RecyclerView, set once by the constructor on top of the
 * ViewDataBinding base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGradientBinding extends ViewDataBinding {

    

    public final RecyclerView recyclerView;

    public FragmentGradientBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
