/*
 * On a long press, opens a popup menu from menu_color_code anchored to the pressed view. The
 * menu's item clicks go to a ColorMenuListener holding the activity's current hex code.
 */
package app.ads;

import app.model.rgb.ColorMenuListener;

import android.content.Context;
import android.view.View;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.CustomColorActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;

public final class HexLongClickListener implements View.OnLongClickListener {
    public HexLongClickListener(CustomColorActivity activity) {
        this.activity = activity;
    }

    public final CustomColorActivity activity;

    @Override
    public final boolean onLongClick(View it) {
        // Show the copy menu for the current hex code
        Context context = activity;
        // Read at press time, so the menu uses the value current then, not the one current when
        // the listener was made.
        String hexCode = activity.hexCode;
        // A null context, hex code or view throws from Kotlin's parameter checks before any menu
        // is built.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (hexCode == null) {
            Intrinsics.checkParameterIsNotNull(null, "hexCode");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }

        ColorMenuListener menuListener = new ColorMenuListener(hexCode, context);
        PopupMenu menu = new PopupMenu(context, it);
        menu.getMenuInflater().inflate(R.menu.menu_color_code, menu.getMenu());
        menu.setOnMenuItemClickListener(menuListener);
        menu.show();
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
