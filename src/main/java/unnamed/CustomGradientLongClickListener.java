package unnamed;

import app.model.rgb.ColorCodeHelper;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lanletor.materialcolor.activity.CustomGradientActivity;

/**
 * Type 0 uses the gradient's start color and type 1 its end color. target must be a
 * CustomGradientActivity.
 */
public final class CustomGradientLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                q.o.c.i.a(view, "it");
                // The view grows from half size and fades in from transparent.
                // OvershootInterpolator briefly goes past full size before settling.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                q.o.c.i.a(ofPropertyValuesHolder, "ObjectAnimator.ofPropert…w, scaleX, scaleY, alpha)");
                ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
                ofPropertyValuesHolder.start();
                ColorCodeHelper instance = ColorCodeHelper.instance;
                CustomGradientActivity customGradientActivity = (CustomGradientActivity) this.target;
                // The start color's red, green and blue values are turned into a hex string for a
                // menu anchored on the pressed view.
                instance.showColorMenu(customGradientActivity, instance.rgbToHex(CustomGradientActivity.getGradient(customGradientActivity).startColor.red, CustomGradientActivity.getGradient(customGradientActivity).startColor.green, CustomGradientActivity.getGradient(customGradientActivity).startColor.blue), view);
                // Returning true consumes the long press, so no regular click follows it.
                return true;
            case 1:
                q.o.c.i.a(view, "it");
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                q.o.c.i.a(ofPropertyValuesHolder2, "ObjectAnimator.ofPropert…w, scaleX, scaleY, alpha)");
                ofPropertyValuesHolder2.setInterpolator(new OvershootInterpolator());
                ofPropertyValuesHolder2.start();
                ColorCodeHelper instance2 = ColorCodeHelper.instance;
                CustomGradientActivity customGradientActivity2 = (CustomGradientActivity) this.target;
                instance2.showColorMenu(customGradientActivity2, instance2.rgbToHex(CustomGradientActivity.getGradient(customGradientActivity2).endColor.red, CustomGradientActivity.getGradient(customGradientActivity2).endColor.green, CustomGradientActivity.getGradient(customGradientActivity2).endColor.blue), view);
                return true;
            default:
                throw null;
        }
    }

    public CustomGradientLongClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
