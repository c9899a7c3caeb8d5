/*
 * Binds a second variant of the colour-picker layout with the same id-to-slot mapping and the same
 * dirty-flag cycle: the constructor marks the binding dirty, executeBindings clears it, and
 * hasPendingBindings reports it.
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

/**
 * Same layout as FragmentColorPickerBindingImpl: root frame plus six child views.
 */
public class FragmentColorPickerBindingSw600dpImpl extends FragmentColorPickerBinding {
    
    /**
     * Slot numbers must match the casts in the private constructor, since each slot is cast to a
     * fixed view type.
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
     * All bits set until the constructor's markForRebind writes 1.
     */
    public long mDirtyFlags = -1l;

    public FragmentColorPickerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view){
        // Maps seven slots, root plus six views, before the private constructor can call super().
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 7, sViewsWithIds));
    }

    private FragmentColorPickerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings){
        super(bindingContext, view, 0
                , (MaterialButton) bindings[4]
                , (CardView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (CardView) bindings[5]
                , (RecyclerView) bindings[6]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's plain tag; the keyed tag set next is separate.
        this.rootFrame.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markForRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to apply, so executing only clears the flag.
            mDirtyFlags = 0x0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Any set bit, including the initial -1, counts as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks dirty under the lock, then calls requestRebind() after releasing it.
     */
    public void markForRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

}
