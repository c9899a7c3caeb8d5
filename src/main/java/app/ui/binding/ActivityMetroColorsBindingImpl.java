package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

/**
 * Binding for a panel layout with a ConstraintLayout root.
 */
public class ActivityMetroColorsBindingImpl extends ActivityMetroColorsBinding  {

    /**
     * Slots 1 and 2 are the toolbar and recycler. Slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    static {
        // The root is not listed because the constructor reads it from slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.recycler_view, 2);
    }

    /**
     * -1 sets every bit, so the binding is dirty until the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    /**
     * ActivityMetroColorsBinding has no field for the root, so this class holds it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ActivityMetroColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 3 is slot 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private ActivityMetroColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler comes before the toolbar to follow the superclass signature.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared after the cast, so a root of the wrong type throws before any tag is changed.
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after tagging, so a rebind sees the finished binding.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // From the constructor, this replaces the initial -1 with 1; any nonzero value
                // still counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock.
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
