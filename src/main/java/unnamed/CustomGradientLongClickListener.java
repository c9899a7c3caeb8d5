/*
 * Handles long presses on the two colour views of the custom gradient screen: type 0 uses the
 * gradient's primary colour and type 1 its secondary colour. Both play a pop-in animation on the
 * pressed view, convert that colour's red, green and blue parts to hex, and open the colour menu
 * for that hex anchored to the view. target must be a CustomGradientActivity.
 */
package unnamed;

import app.model.rgb.ColorCodeHelper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lanletor.materialcolor.activity.CustomGradientActivity;

public final class CustomGradientLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                // Scales up from half size and fades in from transparent; the overshoot
                // interpolator makes the view briefly pass its full size.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                animator.setInterpolator(new OvershootInterpolator());
                animator.start();
                ColorCodeHelper helper = ColorCodeHelper.INSTANCE;
                CustomGradientActivity activity = (CustomGradientActivity) this.target;
                helper.showColorMenu(activity, helper.rgbToHex(CustomGradientActivity.getGradient(activity).primaryColor.red, CustomGradientActivity.getGradient(activity).primaryColor.green, CustomGradientActivity.getGradient(activity).primaryColor.blue), view);
                // Returning true consumes the long press.
                return true;
            }
            case 1: {
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                animator.setInterpolator(new OvershootInterpolator());
                animator.start();
                ColorCodeHelper helper = ColorCodeHelper.INSTANCE;
                CustomGradientActivity activity = (CustomGradientActivity) this.target;
                helper.showColorMenu(activity, helper.rgbToHex(CustomGradientActivity.getGradient(activity).secondaryColor.red, CustomGradientActivity.getGradient(activity).secondaryColor.green, CustomGradientActivity.getGradient(activity).secondaryColor.blue), view);
                return true;
            }
            default:
                // Any other type throws a NullPointerException.
                throw null;
        }
    }

    /**
     * type selects the colour; target is the activity whose gradient is read.
     */
    public CustomGradientLongClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
