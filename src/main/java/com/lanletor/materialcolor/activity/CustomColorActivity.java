/*
 * Builds a colour from three slider channels and keeps a preview, a HEX label and an RGB label in
 * step through updateColor. onCreate reads the stored red, green and blue values (0 when absent)
 * and sets each SeekBar. It paints once, and only then attaches the slider listeners, which hold
 * this activity and reach its state through the public fields and static getters. Tapping the HEX
 * or RGB block copies the current code, and the first visit shows a chain of tooltip hints.
 */
package com.lanletor.materialcolor.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.ads.BlueSliderListener;
import app.ads.GreenSliderListener;
import app.ads.HexLongClickListener;
import app.ads.HexTooltipRunnable;
import app.ads.RedSliderListener;
import app.model.rgb.ColorCodeHelper;
import app.model.rgb.RgbColor;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivityCustomColorBinding;
import app.util.ColorUtils;
import kotlin.jvm.internal.Ref;

/**
 * Mixes a colour from red, green and blue sliders and shows its HEX and RGB codes.
 */
public final class CustomColorActivity extends BaseActivity {

    /**
     * Current channel values. They are public so the slider listeners, which hold this activity,
     * can use them, and the RGB tap builds its code from them at tap time.
     */
    public int red;
    public int green;
    public int blue;
    /**
     * Written only by updateColor, so the HEX tap copies whatever code the preview last showed.
     */
    public String hexCode;

    private ActivityCustomColorBinding bind;
    private SharedPref sharedPref;

    /**
     * Static accessors let the listener classes reach the private binding and preferences.
     */
    public static ActivityCustomColorBinding getBind(CustomColorActivity activity) {
        return activity.bind;
    }

    public static SharedPref getSharedPref(CustomColorActivity activity) {
        return activity.sharedPref;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_custom_color);
        setUpToolbar(bind.toolbar, "Custom Color Maker");

        sharedPref = SharedPref.Companion.getInstance(this);
        red = sharedPref.getInt("red", 0);
        green = sharedPref.getInt("green", 0);
        blue = sharedPref.getInt("blue", 0);
        bind.seekbarRed.setProgress(red);
        bind.seekbarGreen.setProgress(green);
        bind.seekbarBlue.setProgress(blue);
        // The restored values are painted before any listener is attached, because setProgress
        // above runs while no listener exists and so triggers no repaint of its own.
        updateColor(red, green, blue);
        bind.seekbarRed.setOnSeekBarChangeListener(new RedSliderListener(this));
        bind.seekbarGreen.setOnSeekBarChangeListener(new GreenSliderListener(this));
        bind.seekbarBlue.setOnSeekBarChangeListener(new BlueSliderListener(this));

        // hexCode is read when the tap happens, not when the listener is made, so the copy follows
        // later slider moves.
        bind.lytHex.setOnClickListener(v -> ColorUtils.copyToClipboard(this, hexCode, "HEX code " + hexCode));
        bind.lytRgb.setOnClickListener(v -> {
            String rgb = new RgbColor(red, green, blue).toString();
            ColorUtils.copyToClipboard(this, rgb, "RGB code " + rgb);
        });
        bind.lytHex.setOnLongClickListener(new HexLongClickListener(this));

        // First visit: hint at the hex block, then HexTooltipRunnable chains the RGB hint.
        if (sharedPref.getBoolean("custom_color_act", true)) {
            // The tooltip goes into a holder that is handed to the runnable, so the posted code
            // can reach the hint shown here.
            Ref.ObjectRef tooltipHolder = new Ref.ObjectRef();
            tooltipHolder.element = hintTooltip(bind.lytHex, "tap here to copy HEX code, long press for more");
            bind.lytHex.post(new HexTooltipRunnable(this, tooltipHolder));
        }
    }

    /**
     * Paints the preview and writes the codes and value labels for the given channels.
     */
    public void updateColor(int red, int green, int blue) {
        // Color.rgb packs the channels with full alpha; for example (255, 128, 0) gives
        // 0xFFFF8000.
        bind.viewColor.setBackgroundColor(Color.rgb(red, green, blue));
        hexCode = ColorCodeHelper.INSTANCE.rgbToHex(red, green, blue);
        bind.tvHexCode.setText(hexCode);
        bind.tvRgbCode.setText(new RgbColor(red, green, blue).toString());
        bind.tvRed.setText(String.valueOf(red));
        bind.tvGreen.setText(String.valueOf(green));
        bind.tvBlue.setText(String.valueOf(blue));
    }
}
