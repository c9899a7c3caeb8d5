/*
 * Holds final references to the views of the custom gradient screen, so callers reach them as
 * fields instead of looking them up. Every field is set once, in the constructor, from arguments
 * that a concrete subclass resolves by view id and passes in. ActivityCustomGradientBindingImpl
 * and ActivityCustomGradientBindingSw600dpImpl both fill it from the same id-to-slot map. Beyond
 * what ViewDataBinding gives, the class adds no behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the custom gradient screen: six sliders, their labels, the two colour buttons and
 * the preview.
 */
public abstract class ActivityCustomGradientBinding extends ViewDataBinding {
    /**
     * Both subclasses fill the two colour cards from slots 3 and 5 of their mapped view array.
     */
    public final MaterialCardView btnPrimaryColor;
    public final MaterialCardView btnSecondaryColor;
    /**
     * Declared blue, green, red, but the subclasses number them red 7, green 9, blue 11 for
     * primary and 13, 15, 17 for secondary, so field order does not follow slot order.
     */
    public final AppCompatSeekBar seekbarBluePrimary;
    public final AppCompatSeekBar seekbarBlueSecondary;
    public final AppCompatSeekBar seekbarGreenPrimary;
    public final AppCompatSeekBar seekbarGreenSecondary;
    public final AppCompatSeekBar seekbarRedPrimary;
    public final AppCompatSeekBar seekbarRedSecondary;
    /**
     * Typed as plain View, so toolbar-specific methods need a cast.
     */
    public final View toolbar;
    public final TextView tvBluePrimary;
    public final TextView tvBlueSecondary;
    public final TextView tvGreenPrimary;
    public final TextView tvGreenSecondary;
    public final TextView tvPrimaryColor;
    public final TextView tvRedPrimary;
    public final TextView tvRedSecondary;
    public final TextView tvSecondaryColor;
    /**
     * Comes from slot 2 in both subclasses.
     */
    public final ConstraintLayout viewGradientDrawable;

    /**
     * Arguments are positional and many share a type, so swapping two seek bars or two labels
     * still compiles but wires each field to the wrong view; subclass calls must keep this exact
     * parameter order.
     */
    public ActivityCustomGradientBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView btnPrimaryColor
        , MaterialCardView btnSecondaryColor
        , AppCompatSeekBar seekbarBluePrimary
        , AppCompatSeekBar seekbarBlueSecondary
        , AppCompatSeekBar seekbarGreenPrimary
        , AppCompatSeekBar seekbarGreenSecondary
        , AppCompatSeekBar seekbarRedPrimary
        , AppCompatSeekBar seekbarRedSecondary
        , View toolbar
        , TextView tvBluePrimary
        , TextView tvBlueSecondary
        , TextView tvGreenPrimary
        , TextView tvGreenSecondary
        , TextView tvPrimaryColor
        , TextView tvRedPrimary
        , TextView tvRedSecondary
        , TextView tvSecondaryColor
        , ConstraintLayout viewGradientDrawable
    ) {
        // Both subclasses pass 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.btnPrimaryColor = btnPrimaryColor;
        this.btnSecondaryColor = btnSecondaryColor;
        this.seekbarBluePrimary = seekbarBluePrimary;
        this.seekbarBlueSecondary = seekbarBlueSecondary;
        this.seekbarGreenPrimary = seekbarGreenPrimary;
        this.seekbarGreenSecondary = seekbarGreenSecondary;
        this.seekbarRedPrimary = seekbarRedPrimary;
        this.seekbarRedSecondary = seekbarRedSecondary;
        this.toolbar = toolbar;
        this.tvBluePrimary = tvBluePrimary;
        this.tvBlueSecondary = tvBlueSecondary;
        this.tvGreenPrimary = tvGreenPrimary;
        this.tvGreenSecondary = tvGreenSecondary;
        this.tvPrimaryColor = tvPrimaryColor;
        this.tvRedPrimary = tvRedPrimary;
        this.tvRedSecondary = tvRedSecondary;
        this.tvSecondaryColor = tvSecondaryColor;
        this.viewGradientDrawable = viewGradientDrawable;
    }
}
