/*
 * Resolves the shades screen's layout into three slots: root at 0, toolbar at 1 and list at 2. It
 * passes the two views to the base, tags the view with this binding, and then requests a first
 * rebind. executeBindings updates no views and only clears the dirty flag, so hasPendingBindings
 * turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.R;

public class ActivityColorBindingImpl extends ActivityColorBinding {
    
    /**
     * The slot numbers here decide which array index each cast in the private constructor must
     * read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final ConstraintLayout rootConstraint;
    
    /**
     * Starts with all bits set; the constructor's markForRebind then replaces that with 1.
     */
    public long mDirtyFlags = -1l;

    public ActivityColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The count of 3 covers root slot 0 plus the toolbar and list ids.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 3, sViewsWithIds));
    }

    private ActivityColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        // The list (slot 2) comes first and the toolbar (slot 1) second, following the base
        // parameters.
        super(bindingContext, view, 0
                , (RecyclerView) bindings[2]
                , (View) bindings[1]
                );
        this.rootConstraint = (ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after every field is assigned, so a rebind never sees an unset field.
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets a dirty bit, then calls requestRebind() outside the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
