/*
 * Binds the gradient layout by mapping a two-slot array, with the root frame in slot 0 and the
 * RecyclerView in slot 1. Its only state is mDirtyFlags, which markForRebind sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.R;

public class FragmentGradientBindingImpl extends FragmentGradientBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView id takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    public final FrameLayout rootFrame;
    
    /**
     * Every bit is set until the constructor's markForRebind writes 1.
     */
    public long mDirtyFlags = -1l;

    public FragmentGradientBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // Two slots, root and list; the array is built here because super() must come first in the
        // private constructor.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 2, sViewsWithIds));
    }

    private FragmentGradientBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (RecyclerView) bindings[1]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only resets the flag to zero.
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
     * Sets the dirty bit and then calls requestRebind() outside the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
