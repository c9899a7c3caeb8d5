/*
 * Repeats ActivityCustomColorBindingImpl line for line: the same twelve-entry slot table, the same
 * argument order into the shared base, and the same dirty-flag handling. As a result, both
 * concrete classes fill ActivityCustomColorBinding identically. A change to one slot table or
 * argument order has to be made in the other too, or the two would hand different views to the
 * same fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lanletor.materialcolor.R;

/**
 * Same layout as ActivityCustomColorBindingImpl: three seek bars with labels and hex and RGB readouts.
 */
public class ActivityCustomColorBindingSw600dpImpl extends ActivityCustomColorBinding {
    
    /**
     * Must stay identical to the table in ActivityCustomColorBindingImpl, because the constructor
     * below reads the same indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_color, 2);
        sViewsWithIds.put(R.id.lyt_hex, 3);
        sViewsWithIds.put(R.id.tv_hex_code, 4);
        sViewsWithIds.put(R.id.lyt_rgb, 5);
        sViewsWithIds.put(R.id.tv_rgb_code, 6);
        sViewsWithIds.put(R.id.seekbar_red, 7);
        sViewsWithIds.put(R.id.tv_red, 8);
        sViewsWithIds.put(R.id.seekbar_green, 9);
        sViewsWithIds.put(R.id.tv_green, 10);
        sViewsWithIds.put(R.id.seekbar_blue, 11);
        sViewsWithIds.put(R.id.tv_blue, 12);
    }
    public final CoordinatorLayout rootCoordinator;
    
    /**
     * Starts with all bits set; the constructor's markForRebind then replaces that with 1, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long mDirtyFlags = -1l;

    public ActivityCustomColorBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The count of 13 covers root slot 0 plus ids 1 to 12.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 13, sViewsWithIds));
    }

    private ActivityCustomColorBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        // Same-typed views are told apart only by index. Slots 7, 9 and 11 feed red, green and
        // blue, and slots 8, 10 and 12 feed their labels.
        super(bindingContext, view, 0
                , (MaterialRippleLayout) bindings[3]
                , (MaterialRippleLayout) bindings[5]
                , (AppCompatSeekBar) bindings[11]
                , (AppCompatSeekBar) bindings[9]
                , (AppCompatSeekBar) bindings[7]
                , (View) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[2]
                );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        // Stores this binding on the view under the dataBinding key, so DataBindingUtil.getBinding
        // can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the whole binding pass.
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
