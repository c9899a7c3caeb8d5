/*
 * Exposes the color picker fragment's chooser button, two image views, palette card and palette
 * list as final fields assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentColorPickerBinding extends ViewDataBinding {

    

    public final MaterialButton chooserButton;
    public final ImageView dummyImage;
    public final ImageView photoImage;
    public final CardView paletteCard;
    public final RecyclerView paletteList;

    /**
     * parentCard is taken second, between chooserButton and dummyImage, but no field stores it, so
     * a subclass must still pass a card in that position.
     */
    public FragmentColorPickerBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton chooserButton
        , CardView parentCard
        , ImageView dummyImage
        , ImageView photoImage
        , CardView paletteCard
        , RecyclerView paletteList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chooserButton = chooserButton;
        this.dummyImage = dummyImage;
        this.photoImage = photoImage;
        this.paletteCard = paletteCard;
        this.paletteList = paletteList;
    }

}
