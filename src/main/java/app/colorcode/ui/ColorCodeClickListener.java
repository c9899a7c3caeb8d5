/*
 * On a tap on a color's code, plays a pop-in animation on the tapped view and opens a popup menu
 * anchored to it. The menu is inflated from menu_color_code, and its item clicks go to a
 * ColorMenuListener built from the color's hex code and the context.
 */
package app.colorcode.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.model.rgb.ColorMenuListener;
import app.model.SavedColor;

import com.lanletor.materialcolor.R;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class ColorCodeClickListener implements View.OnClickListener {
    public final Context context;
    public final SavedColor color;

    public ColorCodeClickListener(Context context, SavedColor savedColor) {
        this.context = context;
        this.color = savedColor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // Scale grows from half to full size while alpha fades in from 0 to 1; the overshoot
        // interpolator lets the scale pass 1 briefly before it settles.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
        // The animation has already started before these checks, so a null context or color code
        // still animates the view and then throws.
        Context context = this.context;
        String hexCode = this.color.colorCode;
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (hexCode == null) {
            Intrinsics.checkParameterIsNotNull(null, "hexCode");
            throw null;
        }
        ColorMenuListener colorMenuListener = new ColorMenuListener(hexCode, context);
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_color_code, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(colorMenuListener);
        popupMenu.show();
    }
}
