/*
 * Resolves the intro layout into three slots: root at 0, pager at 1 and indicator at 2. The
 * constructor hands the two views to the base, tags the view with this binding and requests a
 * first rebind. The single dirty flag is bookkeeping only: executeBindings sets no views and only
 * clears the flag that hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.lanletor.materialcolor.R;

public class ActivityAppIntroBindingImpl extends ActivityAppIntroBinding {
    
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_indicator, 2);
    }
    public final LinearLayout rootLayout;
    
    /**
     * Starts with all bits set; the constructor's markForRebind then replaces that with 1, which
     * is still non-zero.
     */
    public long mDirtyFlags = -1l;

    public ActivityAppIntroBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The count of 3 covers root slot 0 plus the two mapped ids.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 3, sViewsWithIds));
    }

    private ActivityAppIntroBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (PageIndicatorView) bindings[2]
                , (ViewPager) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the view under the dataBinding key, so DataBindingUtil.getBinding
        // can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, so every field is assigned before a rebind is requested.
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
     * Marks one bit dirty, then calls requestRebind() outside the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
