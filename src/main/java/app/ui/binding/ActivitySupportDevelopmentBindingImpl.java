package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

/**
 * Binding for the support development layout. The RelativeLayout root is slot 0 and the inner
 * LinearLayout is slot 1.
 */
public class ActivitySupportDevelopmentBindingImpl extends ActivitySupportDevelopmentBinding  {

    /**
     * Mapped views start at slot 2, because slots 0 and 1 are the two layouts held directly by
     * this class.
     */
    public static final SparseIntArray viewIds;
    static {
        // Slots 0 and 1 are not listed; the constructor reads them as the root and the inner
        // layout. The textView id gets slot 3 although the superclass does not keep that view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.textView, 3);
        viewIds.put(R.id.cardView1, 4);
        viewIds.put(R.id.cardView2, 5);
        viewIds.put(R.id.cardView3, 6);
        viewIds.put(R.id.cardView4, 7);
        viewIds.put(R.id.cardView5, 8);
        viewIds.put(R.id.loader, 9);
    }

    /**
     * All bits set until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both layouts are held here because the superclass has a field for neither.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public ActivitySupportDevelopmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers slots 0 to 9. The loader, in slot 9, is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
    }
    private ActivitySupportDevelopmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards are slots 4 to 8, in order. The loader is 9 and the toolbar is 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Cleared after the cast, so a wrong root type throws before any tag is touched.
        this.rootLayout.setTag(null);
        // Slot 1 is read here rather than passed up, since the superclass has no field for it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no entry in viewIds, yet the constructor reads it like the root and clears
        // its tag the same way.
        this.contentLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after both layouts and the root are tagged.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // From the constructor this changes -1 to 1. Either value is nonzero, so bindings
                // still count as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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
