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
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "it");
                // The view grows from half size and fades in from transparent.
                // OvershootInterpolator briefly goes past full size before settling.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ofPropertyValuesHolder, "ObjectAnimator.ofPropert…w, scaleX, scaleY, alpha)");
                ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
                ofPropertyValuesHolder.start();
                ColorCodeHelper instance = ColorCodeHelper.INSTANCE;
                CustomGradientActivity customGradientActivity = (CustomGradientActivity) this.target;
                // The start color's red, green and blue values are turned into a hex string for a
                // menu anchored on the pressed view.
                instance.showColorMenu(customGradientActivity, instance.rgbToHex(CustomGradientActivity.getGradient(customGradientActivity).primaryColor.red, CustomGradientActivity.getGradient(customGradientActivity).primaryColor.green, CustomGradientActivity.getGradient(customGradientActivity).primaryColor.blue), view);
                // Returning true consumes the long press, so no regular click follows it.
                return true;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "it");
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ofPropertyValuesHolder2, "ObjectAnimator.ofPropert…w, scaleX, scaleY, alpha)");
                ofPropertyValuesHolder2.setInterpolator(new OvershootInterpolator());
                ofPropertyValuesHolder2.start();
                ColorCodeHelper instance2 = ColorCodeHelper.INSTANCE;
                CustomGradientActivity customGradientActivity2 = (CustomGradientActivity) this.target;
                instance2.showColorMenu(customGradientActivity2, instance2.rgbToHex(CustomGradientActivity.getGradient(customGradientActivity2).secondaryColor.red, CustomGradientActivity.getGradient(customGradientActivity2).secondaryColor.green, CustomGradientActivity.getGradient(customGradientActivity2).secondaryColor.blue), view);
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
