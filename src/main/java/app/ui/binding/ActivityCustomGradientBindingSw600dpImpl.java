/*
 * Builds a concrete binding from a view tree in the same way as ActivityCustomGradientBindingImpl.
 * It uses the same id-to-slot map, the same 19-slot array from mapBindings, the same casts into
 * the base fields, and the same one-bit dirty tracking under the instance lock. The two classes
 * share none of this code. A slot or cast changed in one no longer matches the other unless it is
 * changed there too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletor.materialcolor.R;

/**
 * Same layout as ActivityCustomGradientBindingImpl: two colours, each with a button, label and three
 * seek bars.
 */
public class ActivityCustomGradientBindingSw600dpImpl extends ActivityCustomGradientBinding {
    
    /**
     * The key is a view id and the value its array slot; each channel takes a seek bar then its
     * label, for example seekbar_red_primary at 7 and tv_red_primary at 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_gradient_drawable, 2);
        sViewsWithIds.put(R.id.btn_primary_color, 3);
        sViewsWithIds.put(R.id.tv_primary_color, 4);
        sViewsWithIds.put(R.id.btn_secondary_color, 5);
        sViewsWithIds.put(R.id.tv_secondary_color, 6);
        sViewsWithIds.put(R.id.seekbar_red_primary, 7);
        sViewsWithIds.put(R.id.tv_red_primary, 8);
        sViewsWithIds.put(R.id.seekbar_green_primary, 9);
        sViewsWithIds.put(R.id.tv_green_primary, 10);
        sViewsWithIds.put(R.id.seekbar_blue_primary, 11);
        sViewsWithIds.put(R.id.tv_blue_primary, 12);
        sViewsWithIds.put(R.id.seekbar_red_secondary, 13);
        sViewsWithIds.put(R.id.tv_red_secondary, 14);
        sViewsWithIds.put(R.id.seekbar_green_secondary, 15);
        sViewsWithIds.put(R.id.tv_green_secondary, 16);
        sViewsWithIds.put(R.id.seekbar_blue_secondary, 17);
        sViewsWithIds.put(R.id.tv_blue_secondary, 18);
    }
    /**
     * Cast from slot 0; if the layout root is of another view type, this cast throws
     * ClassCastException.
     */
    public final LinearLayout rootLayout;
    
    /**
     * -1 sets all 64 bits; hasPendingBindings reads any nonzero value as pending.
     */
    public long mDirtyFlags = -1l;

    public ActivityCustomGradientBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // mapBindings walks the tree once and returns the 19 slots that the private constructor
        // reads.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 19, sViewsWithIds));
    }

    private ActivityCustomGradientBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        // Arguments follow the base constructor's parameter order, not slot order; the blue
        // primary seek bar, third argument, comes from slot 11.
        super(bindingContext, view, 0
                , (MaterialCardView) bindings[3]
                , (MaterialCardView) bindings[5]
                , (AppCompatSeekBar) bindings[11]
                , (AppCompatSeekBar) bindings[17]
                , (AppCompatSeekBar) bindings[9]
                , (AppCompatSeekBar) bindings[15]
                , (AppCompatSeekBar) bindings[7]
                , (AppCompatSeekBar) bindings[13]
                , (View) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so DataBindingUtil.getBinding
        // can recover it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after every field is assigned, so the rebind it requests works with a fully built
        // binding.
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no views to update, clearing the flag is the whole rebind; hasPendingBindings
            // then returns false.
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
     * Sets a dirty bit, then calls requestRebind() after leaving the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
