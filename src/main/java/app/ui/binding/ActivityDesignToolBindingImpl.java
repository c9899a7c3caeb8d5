package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

/**
 * Binding for the drawer layout. The view ids below are looked up and cast into the fields
 * declared on ActivityDesignToolBinding.
 */
public class ActivityDesignToolBindingImpl extends ActivityDesignToolBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is the drawer root and slot
     * 1 the inner ConstraintLayout, so neither appears here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        // Slot 3 reaches the base only as its unstored view argument, so no field refers to it.
        viewIds.put(R.id.view, 3);
        viewIds.put(R.id.fab, 4);
        viewIds.put(R.id.btn_primary_color, 5);
        viewIds.put(R.id.btn_secondary_color, 6);
        viewIds.put(R.id.nav_view, 7);
    }

    /**
     * Starts as all bits set, so hasPendingBindings() reports pending work even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The ConstraintLayout in slot 1, distinct from drawerLayout, which is the root in slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ActivityDesignToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 passed here must exceed the highest slot in viewIds (7). Otherwise bindings[7] in
        // the private constructor would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
    }
    private ActivityDesignToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order. For example, the primary
        // colour button is slot 5 and the nav view is slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // drawerLayout was assigned in the super call from slot 0, the root, so this clears the
        // root's plain tag; the keyed dataBinding tag set below is separate.
        this.drawerLayout.setTag(null);
        // The cast fails if the view in slot 1 is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found from it
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field and tag is set, so any rebind it triggers sees a fully
        // built binding.
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every bit, including the all-ones start value.
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout has no bound expressions, only a
                // pending or not-pending state.
                mDirtyFlags = 0x1L;
        }
        // Must stay outside the synchronized block so the lock is released before requestRebind()
        // runs.
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        // Shares this object's monitor with executeBindings() and invalidateAll(), so it reads a
        // consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
