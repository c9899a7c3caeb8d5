/*
 * Concrete binding for the licences screen. It maps two ids into a 3-slot array, casts them into
 * the base fields, and keeps the root as a LinearLayout. A single dirty bit is tracked under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

public class ActivityLicensesBindingImpl extends ActivityLicensesBinding  {

    /**
     * txt_licenses lands in slot 2 and becomes the licensesText field; slot 0, the root, is not
     * listed.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.txt_licenses, 2);
    }

    /**
     * The initial -1 becomes 1 in the constructor, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public ActivityLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private ActivityLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (TextView) bindings[2]
            );
        // If the layout root is not a LinearLayout, this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Leaves the flag at exactly 1, so hasPendingBindings returns true until the next
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
