/*
 * Resolves the custom-colour layout into thirteen slots, with root at 0 and the twelve id'd views
 * at 1 to 12. It then reorders them into the base's alphabetical parameter order. After tagging
 * the view with this binding it requests a first rebind. executeBindings updates no views and only
 * clears the dirty flag.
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

public class ActivityCustomColorBindingImpl extends ActivityCustomColorBinding {
    
    /**
     * Each seek bar's slot is followed by its label's: red 7 and 8, green 9 and 10, blue 11 and
     * 12.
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
     * Starts with all bits set; the constructor's markForRebind then replaces that with 1.
     */
    public long mDirtyFlags = -1l;

    public ActivityCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The count of 13 is the twelve mapped ids plus root slot 0.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 13, sViewsWithIds));
    }

    private ActivityCustomColorBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        // Reorders slots to match the base's parameters. For example, seekbarBlue reads slot 11
        // and seekbarRed reads slot 7, because the base takes blue before green before red.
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
        // Slot 0 is the root; no entry in the id table above refers to it.
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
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
     * Sets a dirty bit, then calls requestRebind() outside the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
