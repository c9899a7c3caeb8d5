/*
 * Builds the settings screen binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor asks ViewDataBinding.mapBindings to fill a 32-slot array, with
 * the root in slot 0 and each layout id in the slot viewIds gives it, then the private constructor
 * casts those slots to the parent's parameters in positional order. No values are bound:
 * mDirtyFlags moves from -1 to 1 during construction and to 0 when executeBindings runs, and
 * hasPendingBindings reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; ids use slots 1 to 31, and slot
     * 0 is kept for the root view.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.lyt_remove_ads, 2);
        viewIds.put(R.id.textView5, 3);
        viewIds.put(R.id.textView6, 4);
        viewIds.put(R.id.btn_remove_ads, 5);
        viewIds.put(R.id.progress_bar, 6);
        viewIds.put(R.id.label_settings, 7);
        viewIds.put(R.id.lyt_theme, 8);
        viewIds.put(R.id.label_theme_title, 9);
        viewIds.put(R.id.label_theme_desc, 10);
        viewIds.put(R.id.switch_change_theme, 11);
        viewIds.put(R.id.label_bottom_sheet_title, 12);
        viewIds.put(R.id.label_bottom_sheet_desc, 13);
        viewIds.put(R.id.switch_bottom_sheet_config, 14);
        viewIds.put(R.id.label_reset_tutorial, 15);
        viewIds.put(R.id.label_support, 16);
        viewIds.put(R.id.cardView, 17);
        viewIds.put(R.id.btn_rate, 18);
        viewIds.put(R.id.btn_share, 19);
        viewIds.put(R.id.btn_feedback, 20);
        viewIds.put(R.id.et_feedback_title, 21);
        viewIds.put(R.id.et_feedback_msg, 22);
        viewIds.put(R.id.fab_send, 23);
        viewIds.put(R.id.btn_about, 24);
        viewIds.put(R.id.btn_more_apps, 25);
        viewIds.put(R.id.btn_about_material_color, 26);
        viewIds.put(R.id.btn_material_tool, 27);
        viewIds.put(R.id.textView2, 28);
        viewIds.put(R.id.txt_appversion, 29);
        viewIds.put(R.id.btn_policy, 30);
        viewIds.put(R.id.btn_third_party_license, 31);
    }

    /**
     * Starts fully dirty (-1) until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the array size: one slot for the root plus one for each of the 31 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, viewIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the order, the first argument, bindings[24], is the btn_about view and
        // becomes aboutLayout, while bindings[20] (btn_feedback) and bindings[17] (cardView) fill
        // parameters the parent does not store.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once it has been read into the
        // array.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root is tagged, replacing the initial -1 with 1 and scheduling a rebind,
        // so hasPendingBindings stays true until executeBindings clears the flags.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        // Locks on this, the monitor invalidateAll and hasPendingBindings also use, so the reset
        // to 0 and their reads and writes are seen in order across threads.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this monitor
        // is held.
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
