/*
 * Holds final references to the custom-colour screen's twelve views, each assigned once in the
 * constructor. The parameters run in alphabetical order of field name, not in screen order.
 * Several parameters share a type: three seek bars, five text views and two ripple layouts. A
 * subclass that passes two same-typed views in swapped order still compiles but binds the wrong
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Base type for the custom colour screen: three sliders, their labels and the hex and RGB blocks.
 */
public abstract class ActivityCustomColorBinding extends ViewDataBinding {
    public final MaterialRippleLayout lytHex;
    public final MaterialRippleLayout lytRgb;
    public final AppCompatSeekBar seekbarBlue;
    public final AppCompatSeekBar seekbarGreen;
    public final AppCompatSeekBar seekbarRed;
    public final View toolbar;
    public final TextView tvBlue;
    public final TextView tvGreen;
    public final TextView tvHexCode;
    public final TextView tvRed;
    public final TextView tvRgbCode;
    public final View viewColor;

    /**
     * Subclasses must supply the arguments in this exact order.
     */
    public ActivityCustomColorBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialRippleLayout lytHex
        , MaterialRippleLayout lytRgb
        , AppCompatSeekBar seekbarBlue
        , AppCompatSeekBar seekbarGreen
        , AppCompatSeekBar seekbarRed
        , View toolbar
        , TextView tvBlue
        , TextView tvGreen
        , TextView tvHexCode
        , TextView tvRed
        , TextView tvRgbCode
        , View viewColor
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.lytHex = lytHex;
        this.lytRgb = lytRgb;
        this.seekbarBlue = seekbarBlue;
        this.seekbarGreen = seekbarGreen;
        this.seekbarRed = seekbarRed;
        this.toolbar = toolbar;
        this.tvBlue = tvBlue;
        this.tvGreen = tvGreen;
        this.tvHexCode = tvHexCode;
        this.tvRed = tvRed;
        this.tvRgbCode = tvRgbCode;
        this.viewColor = viewColor;
    }
}
