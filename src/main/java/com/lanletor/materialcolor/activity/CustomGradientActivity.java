/*
 * Builds a left-to-right gradient from two colours of three channels each, restored from shared
 * preferences under six keys. startSlider reads each stored value (0 when absent) and sets its
 * SeekBar. onCreate puts the six values into a GradientCustom, paints it with applyGradient, and
 * only then attaches the six slider listeners, which receive this activity. Taps copy either
 * colour as HEX through copyCode. Long presses go to a listener told 0 for the primary colour and
 * 1 for the secondary. The first visit shows chained tooltip hints.
 */
package com.lanletor.materialcolor.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.ads.GradientCustom;
import app.ads.GradientTooltipRunnable;
import app.ads.PrimaryBlueSliderListener;
import app.ads.PrimaryGreenSliderListener;
import app.ads.PrimaryRedSliderListener;
import app.ads.SecondaryBlueSliderListener;
import app.ads.SecondaryGreenSliderListener;
import app.ads.SecondaryRedSliderListener;
import app.model.rgb.ColorCodeHelper;
import app.model.rgb.RgbColor;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivityCustomGradientBinding;
import app.util.ColorUtils;
import kotlin.jvm.internal.Ref;
import unnamed.CustomGradientLongClickListener;

/**
 * Mixes a two-colour gradient from six sliders and shows both codes.
 */
public final class CustomGradientActivity extends BaseActivity {

    /**
     * Current channel values for both colours. They are public so the slider listeners, which hold
     * this activity, can use them.
     */
    public int primaryRed;
    public int primaryGreen;
    public int primaryBlue;
    public int secondaryRed;
    public int secondaryGreen;
    public int secondaryBlue;
    /**
     * The copy taps read this object's colours at tap time, so a copied code matches what it holds
     * at that moment, not the channel fields.
     */
    public GradientCustom gradientCustom;

    private ActivityCustomGradientBinding binding;
    private SharedPref sharedPref;

    /**
     * Static accessors let listener classes reach the gradient, binding and preferences.
     */
    public static GradientCustom getGradient(CustomGradientActivity activity) {
        return activity.gradientCustom;
    }

    public static ActivityCustomGradientBinding getBinding(CustomGradientActivity activity) {
        return activity.binding;
    }

    public static SharedPref getSharedPref(CustomGradientActivity activity) {
        return activity.sharedPref;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_gradient);
        setUpToolbar(binding.toolbar, "Custom Gradient Maker");

        sharedPref = SharedPref.Companion.getInstance(this);
        // Each call sets one SeekBar and returns its stored value; no listener is attached yet, so
        // these setProgress calls start no repaint.
        primaryRed = startSlider(binding.seekbarRedPrimary, "primary_gradient_red");
        primaryGreen = startSlider(binding.seekbarGreenPrimary, "primary_gradient_green");
        primaryBlue = startSlider(binding.seekbarBluePrimary, "primary_gradient_blue");
        secondaryRed = startSlider(binding.seekbarRedSecondary, "secondary_gradient_red");
        secondaryGreen = startSlider(binding.seekbarGreenSecondary, "secondary_gradient_green");
        secondaryBlue = startSlider(binding.seekbarBlueSecondary, "secondary_gradient_blue");
        gradientCustom = new GradientCustom(new RgbColor(primaryRed, primaryGreen, primaryBlue),
                new RgbColor(secondaryRed, secondaryGreen, secondaryBlue));
        // The restored gradient is painted once before the listeners exist, so the labels are
        // right even if no slider moves.
        applyGradient(gradientCustom);
        binding.seekbarRedPrimary.setOnSeekBarChangeListener(new PrimaryRedSliderListener(this));
        binding.seekbarGreenPrimary.setOnSeekBarChangeListener(new PrimaryGreenSliderListener(this));
        binding.seekbarBluePrimary.setOnSeekBarChangeListener(new PrimaryBlueSliderListener(this));
        binding.seekbarRedSecondary.setOnSeekBarChangeListener(new SecondaryRedSliderListener(this));
        binding.seekbarGreenSecondary.setOnSeekBarChangeListener(new SecondaryGreenSliderListener(this));
        binding.seekbarBlueSecondary.setOnSeekBarChangeListener(new SecondaryBlueSliderListener(this));

        // The lambdas dereference gradientCustom on each tap, so a gradient object swapped in
        // later is picked up.
        binding.btnPrimaryColor.setOnClickListener(v -> copyCode(gradientCustom.primaryColor, "Primary"));
        binding.btnSecondaryColor.setOnClickListener(v -> copyCode(gradientCustom.secondaryColor, "Secondary"));
        // The first argument tells the shared long-press listener which colour was pressed: 0 for
        // primary, 1 for secondary.
        binding.btnPrimaryColor.setOnLongClickListener(new CustomGradientLongClickListener(0, this));
        binding.btnSecondaryColor.setOnLongClickListener(new CustomGradientLongClickListener(1, this));

        // First visit: hint at the primary button, then GradientTooltipRunnable chains the secondary hint.
        if (sharedPref.getBoolean("custom_gradient_act", true)) {
            Ref.ObjectRef tooltipHolder = new Ref.ObjectRef();
            tooltipHolder.element = hintTooltip(binding.btnPrimaryColor, "tap here to copy Primary code");
            binding.btnPrimaryColor.post(new GradientTooltipRunnable(this, tooltipHolder));
        }
    }

    /**
     * Reads the stored channel under key, defaulting to 0, shows it on the slider and returns it
     * for the matching field.
     */
    private int startSlider(SeekBar slider, String key) {
        int value = sharedPref.getInt(key, 0);
        slider.setProgress(value);
        return value;
    }

    /**
     * Converts the colour to HEX and copies it; the third argument is built as label + " code " +
     * HEX, e.g. "Primary code " followed by the code.
     */
    private void copyCode(RgbColor color, String label) {
        String code = ColorCodeHelper.INSTANCE.rgbToHex(color.red, color.green, color.blue);
        ColorUtils.copyToClipboard(this, code, label + " code " + code);
    }

    /**
     * Paints the preview from the primary to the secondary colour and writes both codes and labels.
     */
    public void applyGradient(GradientCustom gradient) {
        RgbColor primary = gradient.primaryColor;
        RgbColor secondary = gradient.secondaryColor;
        // Two colour stops: with LEFT_RIGHT the primary colour sits at the left edge and the
        // secondary at the right.
        int[] colors = {Color.rgb(primary.red, primary.green, primary.blue), Color.rgb(secondary.red, secondary.green, secondary.blue)};
        // A new GradientDrawable is made on each call, and the view's old background is replaced.
        binding.viewGradientDrawable.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        // The HEX labels use the same conversion as copyCode, so what is shown matches what a tap
        // copies.
        binding.tvPrimaryColor.setText(ColorCodeHelper.INSTANCE.rgbToHex(primary.red, primary.green, primary.blue));
        binding.tvSecondaryColor.setText(ColorCodeHelper.INSTANCE.rgbToHex(secondary.red, secondary.green, secondary.blue));
        binding.tvRedPrimary.setText(String.valueOf(primary.red));
        binding.tvGreenPrimary.setText(String.valueOf(primary.green));
        binding.tvBluePrimary.setText(String.valueOf(primary.blue));
        binding.tvRedSecondary.setText(String.valueOf(secondary.red));
        binding.tvGreenSecondary.setText(String.valueOf(secondary.green));
        binding.tvBlueSecondary.setText(String.valueOf(secondary.blue));
    }
}
