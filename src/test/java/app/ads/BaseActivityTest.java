/*
 * Launches whatever activity the package manager gives as the launcher entry, then compares its
 * primary colour, status bar colour and light-status-bar flag with a given style: first the light
 * style with no theme stored, then the dark style after "dark" is stored in SharedPref.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.RemoteConfigHelper;
import app.model.rgb.SharedPref;

public class BaseActivityTest extends AppTest {

    /**
     * A style of 0 reads the attribute from the context's own theme; any other value reads it from
     * that style resource; a missing attribute yields 0, and recycle in finally releases the array
     * even if getColor throws.
     */
    private static int color(Context context, int style, int attr) {
        TypedArray values = style == 0 ? context.obtainStyledAttributes(new int[]{attr}) : context.obtainStyledAttributes(style, new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** Starts the launcher screen and checks its colours and status bar icons against the style. */
    private static void assertScreenHasStyle(int style, int systemUiFlags) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Activity screen = controller.get();
        assertEquals(color(context, style, R.attr.colorPrimary), color(screen, 0, R.attr.colorPrimary));
        assertEquals(color(context, style, R.attr.statusBarColor), screen.getWindow().getStatusBarColor());
        // The mask keeps only the light-status-bar bit, so the light style expects the flag and
        // the dark style expects 0.
        assertEquals(systemUiFlags, screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Destroying the screen means the second call builds a fresh activity that reads the newly
        // stored theme.
        controller.destroy();
    }

    @Test
    public void storedThemeOrXmlDefaultStylesTheScreen() throws Exception {
        // Nothing stored: the remote config answers the XML default.
        assertEquals("light", RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("default_theme"));
        assertScreenHasStyle(R.style.MaterialColor_Base_Light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The order matters: the light check above relies on nothing having been stored yet.
        SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication()).putValue("theme", "dark");
        assertScreenHasStyle(R.style.MaterialColor_Base_Dark, 0);
    }
}
