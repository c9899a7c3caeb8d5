package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletor.materialcolor.R;

/**
 * Binding for a layout whose root RelativeLayout holds a LinearLayout; the eight id-bearing views
 * go up to the base class, the two roots stay here.
 */
public class ActivitySupportDevelopmentBindingSw600dpImpl extends ActivitySupportDevelopmentBinding {
    
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are the two roots, so
     * numbering starts at 2 and the highest slot, 9, fixes the array size of 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids and slots are identical to ActivitySupportDevelopmentBindingImpl, so both
        // classes fill the same superclass fields from the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.cardView1, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.cardView3, 6);
        sViewsWithIds.put(R.id.cardView4, 7);
        sViewsWithIds.put(R.id.cardView5, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }
    /**
     * Neither layout goes to the superclass, so these two fields are the only references this
     * binding keeps to them.
     */
    public final RelativeLayout relativeRoot;
    public final LinearLayout contentLayout;
    
    /**
     * The initializer runs after super() returns and before the constructor body, so
     * markForRebind() in the body replaces -1 with 1.
     */
    public long mDirtyFlags = -1l;

    public ActivitySupportDevelopmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // Array size 10 must stay one more than the highest slot in sViewsWithIds, or bindings[9]
        // is out of range.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 10, sViewsWithIds));
    }

    private ActivitySupportDevelopmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        // Slot order here follows the base constructor's parameter order, not the slot numbers, so
        // each cast must match the view type declared for that id.
        super(bindingContext, view, 0
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (CardView) bindings[6]
                , (CardView) bindings[7]
                , (CardView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (View) bindings[2]
                );
        // The cast throws ClassCastException if the outer root is not a RelativeLayout.
        this.relativeRoot = (RelativeLayout) bindings[0];
        // Clears the tag on the outer root so it keeps no stale tag now that it is bound.
        this.relativeRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Slot 1 has no id in sViewsWithIds; it is read and its tag cleared just like the root's.
        this.contentLayout.setTag(null);
        // Storing this binding on the root view lets a later lookup for the same view find this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every field is assigned before a rebind is requested.
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zero means nothing is left to rebind; hasPendingBindings() reports clean until
            // markForRebind() sets a bit again.
            mDirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and markForRebind() write
        // them with.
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
     * Sets one dirty bit, then calls requestRebind() outside the lock so a rebind can be scheduled
     * without holding this monitor.
     */
    public void markForRebind() {
        synchronized (this) {
            // This assigns 1 rather than OR-ing it in; only zero versus nonzero matters to
            // hasPendingBindings().
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
