/*
 * Keeps the gradient screen's secondary red channel in step with its slider. Each move stores the
 * progress on the activity and on gradientCustom's secondary color, then reapplies the gradient.
 * Releasing the slider saves the final value under "secondary_gradient_red".
 */
package app.ads;

import android.widget.SeekBar;

import com.lanletor.materialcolor.activity.CustomGradientActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryRedSliderListener implements SeekBar.OnSeekBarChangeListener {
    public SecondaryRedSliderListener(CustomGradientActivity activity) {
        this.activity = activity;
    }

    public final CustomGradientActivity activity;

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        activity.secondaryRed = progress;
        GradientCustom gradient = activity.gradientCustom;
        // Throws if gradientCustom is not yet set, so the gradient must exist before the slider
        // moves.
        if (gradient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradientCustom");
            throw null;
        }
        gradient.secondaryColor.red = activity.secondaryRed;
        activity.applyGradient(CustomGradientActivity.getGradient(activity));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // A null bar saves 0.
        CustomGradientActivity.getSharedPref(activity).putValue("secondary_gradient_red", bar != null ? bar.getProgress() : 0);
    }
}
