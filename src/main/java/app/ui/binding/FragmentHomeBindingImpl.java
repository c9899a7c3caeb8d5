/*
 * Binds the home layout by mapping a two-slot array, with the root frame in slot 0 and the
 * RecyclerView in slot 1. mDirtyFlags is its only state: markForRebind sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 belongs to the RecyclerView id; the root keeps slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    public final FrameLayout rootFrame;
    
    /**
     * Begins with all bits set; the constructor's markForRebind writes 1.
     */
    public long mDirtyFlags = -1l;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The array must be ready before super() runs, so it is mapped here and passed to the
        // private constructor.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 2, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (RecyclerView) bindings[1]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Keys this binding onto the root so it can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock shared with executeBindings() and markForRebind().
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
     * Sets the dirty bit, then calls requestRebind() outside the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
