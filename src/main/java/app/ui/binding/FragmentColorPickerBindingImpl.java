/*
 * Binds the colour-picker layout by mapping the inflated tree into a seven-slot array. Slots 1 to
 * 6 go to the superclass and slot 0 is kept as the root frame. With no variables bound, the only
 * state is mDirtyFlags: markForRebind sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanletor.materialcolor.R;

public class FragmentColorPickerBindingImpl extends FragmentColorPickerBinding {
    
    /**
     * Gives each child view id its slot in the array from mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDummy, 1);
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.imgPhoto, 3);
        sViewsWithIds.put(R.id.btnImgChooser, 4);
        sViewsWithIds.put(R.id.lytColorPalette, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    public final FrameLayout rootFrame;
    
    /**
     * Starts with every bit set; the constructor's markForRebind call replaces it with 1.
     */
    public long mDirtyFlags = -1l;

    public FragmentColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // The array must exist before the superclass constructor runs, and Java allows no
        // statement before super(), so the mapping is done here and passed on.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 7, sViewsWithIds));
    }

    private FragmentColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (MaterialButton) bindings[4]
                , (CardView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CardView) bindings[5]
                , (RecyclerView) bindings[6]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding under the data-binding key on the root, so it can be looked up from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the pending flag.
            mDirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock shared with executeBindings() and markForRebind().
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
     * Sets the dirty bit, then calls requestRebind() without holding the lock.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
