/*
 * Concrete home screen binding. mapBindings fills a 10-slot array from the id map, and the private
 * constructor passes a cast of each slot to the base constructor. The instance then tags itself
 * onto the root and requests a rebind. One dirty bit, guarded by the instance lock, is all the
 * state it keeps.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Slots 1 to 9; slot 0, the root ConstraintLayout, is absent from the map.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.justBar, 2);
        viewIds.put(R.id.nav_home, 3);
        viewIds.put(R.id.nav_gradients, 4);
        viewIds.put(R.id.nav_color_picker, 5);
        viewIds.put(R.id.nav_bookmarked_color, 6);
        viewIds.put(R.id.host_fragment, 7);
        viewIds.put(R.id.view, 8);
        viewIds.put(R.id.banner_container, 9);
    }

    /**
     * Begins with every bit set, so the binding is dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes up as the base class's rootLayout, so this class declares no root field of
        // its own.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.irozon.justbar.JustBar) bindings[2]
            , (com.irozon.justbar.BarItem) bindings[6]
            , (com.irozon.justbar.BarItem) bindings[5]
            , (com.irozon.justbar.BarItem) bindings[4]
            , (com.irozon.justbar.BarItem) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Must come after super() returns, because rootLayout is only assigned inside the base
        // constructor.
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
     * Sets the flag under the lock but calls requestRebind only after releasing it.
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
