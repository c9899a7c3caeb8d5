package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

/**
 * Binding for a list layout with a ConstraintLayout root.
 */
public class ActivitySocialColorsBindingImpl extends ActivitySocialColorsBinding  {

    /**
     * Slot 1 is the toolbar and slot 2 the recycler. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    static {
        // The root is not listed; the constructor takes it from slot 0. Adding a view needs a new
        // slot here and a larger size in the mapBindings call.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.recycler_view, 2);
    }

    /**
     * -1 marks every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The superclass has no root field, so the ConstraintLayout root is held here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ActivitySocialColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private ActivitySocialColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler comes first and the toolbar second, matching ActivitySocialColorsBinding.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Cleared after the cast, so a wrong root type fails before the tag changes.
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Kept after the tagging steps.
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
                // Called from the constructor, this turns the initial -1 into 1, which
                // hasPendingBindings() still reports as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock.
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
