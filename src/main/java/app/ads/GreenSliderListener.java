package app.ads;

import android.widget.SeekBar;

import com.lanletor.materialcolor.activity.CustomColorActivity;

/**
 * Keeps the custom-color screen's green channel in step with its slider. Each move stores the
 * progress and redraws with all three channels, and releasing the slider saves the final value
 * under "green".
 */
public final class GreenSliderListener implements SeekBar.OnSeekBarChangeListener {
    public GreenSliderListener(CustomColorActivity activity) {
        this.activity = activity;
    }

    public final CustomColorActivity activity;

    @Override
    public void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
        activity.green = progress;
        activity.updateColor(activity.red, activity.green, activity.blue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar v) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar v) {
        // A null bar saves 0.
        CustomColorActivity.getSharedPref(activity).putValue("green", v != null ? v.getProgress() : 0);
    }

}
