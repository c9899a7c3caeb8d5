/*
 * Base activity that themes each screen before it is built. The saved "theme" preference, or the
 * remote-config "default_theme" when none is saved, selects a dark or light style. That theme then
 * supplies the recents-screen task color, the status-bar icon contrast and the status-bar color,
 * after which the Audience Network SDK is started. setUpToolbar and hintTooltip are helpers that
 * subclasses can call later.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.lanletor.materialcolor.R;

import app.RemoteConfigHelper;
import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;
import app.model.rgb.SharedPref;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * setTheme runs before super.onCreate so the style is in force when the window and views are
     * built. A null theme value throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInst) {

        /* Dynamic theming */
        String defTheme = RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("default_theme");

        SharedPref sharedPref = SharedPref.Companion.getInstance(this);

        String theme = sharedPref.prefs.getString("theme", defTheme);
        if (theme == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only "dark" and "light" pick a style; any other value keeps the manifest theme.
        switch (theme) {
            case "dark":
                setTheme(R.style.MaterialColor_Base_Dark);
                break;
            case "light":
                setTheme(R.style.MaterialColor_Base_Light);
                break;
        }
        super.onCreate(savedInst);

        // Apply task description stuff
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String label = getString(R.string.app_name);
        int[] attrs = {R.attr.colorPrimary};
        // With a null attribute set, colorPrimary resolves from the theme chosen above and
        // defaults to 0. recycle runs even if getColor throws.
        TypedArray ta = obtainStyledAttributes(null, attrs);
        int color;
        try {
            color = ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
        // Gives the recents screen the app label, the launcher icon and the primary color.
        ActivityManager.TaskDescription task = new ActivityManager.TaskDescription(label, icon, color);
        setTaskDescription(task);
        if (icon != null) {
            icon.recycle();
        }

        // Uses the same key and fallback as above, so this switch sees the same theme that picked
        // the style.
        defTheme = RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("default_theme");

        sharedPref = SharedPref.Companion.getInstance(this);

        theme = sharedPref.prefs.getString("theme", defTheme);
        if (theme == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Status-bar icon contrast flags need API 23, so older devices skip them. Dark clears
        // every UI visibility flag, and light asks for dark icons.
        switch (theme) {
            case "dark":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
                break;
            case "light":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
        }


        // Apply status bar color
        attrs = new int[]{R.attr.statusBarColor};
        ta = obtainStyledAttributes(null, attrs);

        try {
            color = ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }

        Window window = getWindow();
        // setStatusBarColor only takes effect with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(0);
        window.setStatusBarColor(color);

        AudienceNetworkAds.initialize(this);
    }

    /**
     * Uses the screen's toolbar as its action bar, with the title and an up arrow.
     */
    public void setUpToolbar(View toolbar, String title) {
        // The view must be an appcompat Toolbar or the cast throws. The action bar exists as soon
        // as setSupportActionBar returns.
        setSupportActionBar((Toolbar) toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The first hint of a screen's first visit, in the same look as the hints chained after it.
     */
    public Tooltip hintTooltip(View anchor, String text) {
        // The tooltip is built but not shown. Its width is capped at half the display, for example
        // 540 px on a 1080 px screen, and a touch anywhere closes it and is consumed.
        return new Tooltip.Builder(this)
                .anchor(anchor, 0, 0, false)
                .text(text)
                .styleId(R.style.ToolTipAltStyle)
                .arrow(true)
                .maxWidth(getResources().getDisplayMetrics().widthPixels / 2)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .overlay(false)
                .create();
    }
}
