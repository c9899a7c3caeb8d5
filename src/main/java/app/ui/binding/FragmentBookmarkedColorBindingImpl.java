/*
 * Binds the bookmarked colors fragment by letting mapBindings fill a three-slot array, with the
 * root FrameLayout at 0, the layout_no_items view at 1 and the recycler at 2, then handing slots 1
 * and 2 to the parent in that order. Nothing is bound: mDirtyFlags goes from -1 to 1 when
 * markForRebind runs in the constructor and to 0 in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.R;

public class FragmentBookmarkedColorBindingImpl extends FragmentBookmarkedColorBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The empty-state view's layout id is layout_no_items, while the parent names its field
        // emptyLayout.
        sViewsWithIds.put(R.id.layout_no_items, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final FrameLayout rootFrame;
    
    public long mDirtyFlags = -1l;

    public FragmentBookmarkedColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 3, sViewsWithIds));
    }

    private FragmentBookmarkedColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        // Zero flags mean clean; hasPendingBindings() then returns false.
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
        // Reached only when the flags are 0, which holds from an executeBindings call until the
        // next markForRebind.
        return false;
    }

    /**
     * Sets a dirty bit and calls requestRebind() after leaving the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
