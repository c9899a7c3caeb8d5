/*
 * Helpers turn each test step into real input: openFromTools reaches a tool through the home
 * screen's tools dialog, touch and slide send a down and up pair at a computed x, and popup finds
 * a popup window among the window manager's views. Tests then read results from views, stored
 * preferences, the clipboard and the latest toast, and rebuild each colour maker to show that its
 * colour comes back. Looper time moves only through idle and idleFor, so long presses, tooltips
 * and popups take effect only after those calls.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.navigation.NavigationView;
import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.rgb.SharedPref;
import unnamed.ColorSliderChangeFunction;

/** The custom colour and gradient makers and the design tool, opened from the home tools menu. */
public class ToolScreensTest extends AppTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPref prefs() {
        return SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Taps the tools menu entry on the home screen and starts the activity it asks for. */
    private static <T extends Activity> ActivityController<T> openFromTools(int button, Class<T> type) {
        // The home screen is destroyed once its intent is taken, so only the tool screen is left
        // alive for the test.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.btn_tools).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        home.destroy();
        // Fails early, with the class names compared, when the dialog entry starts a different
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Puts a finger on the view at x, holds it there for the given time and lets go. */
    private static void touch(View view, float x, long holdMillis) {
        // Both events share the down time, as one gesture needs; y is fixed at 1 and the meta
        // state at 0.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 1, 0));
        // The looper clock advanced between down and up decides tap or long press: the tests pass
        // 0 for a tap and 1000 for a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1, 0));
        // A further second of looper time lets work delayed after the release, such as a toast or
        // a popup, run before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the slider where the value lies and lets go. */
    private static void slide(Activity activity, int id, int value) {
        SeekBar bar = activity.findViewById(id);
        // Maps value 0 to 255 onto the track between the paddings: for a width of 300 with 10 px
        // padding on each side, value 0x80 (128) gives 10 + 280 * 128 / 255 ≈ 150.6; the
        // multiplication is in int and only the division in float.
        touch(bar, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / 255f, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int colour(View view) {
        // Throws ClassCastException when the background is anything other than a plain
        // ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String clip() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Reads item 0 of the primary clip; with nothing copied getPrimaryClip gives null and the
        // call chain throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** What the popup window on screen (a tooltip or a popup menu) shows; null when none does. */
    private static View popup() {
        // 200 ms of looper time lets a pending tooltip or popup get attached before the window
        // scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // The popup root is matched by simple class name because PopupWindow's decor class is
            // not public; the content sits two levels below it.
            if (window.getClass().getSimpleName().equals("PopupDecorView")) {
                return ((ViewGroup) ((ViewGroup) window).getChildAt(0)).getChildAt(0);
            }
        }
        return null;
    }

    /** Taps the tooltip on screen and returns its text. */
    private static String tapTooltip() {
        // The cast throws if the popup on screen is a list rather than a text tooltip.
        TextView tip = (TextView) popup();
        if (tip == null) {
            return null;
        }
        // The tap comes before the text is read; the tooltip test below relies on it to move to
        // the next tooltip or to none.
        tip.performClick();
        return tip.getText().toString();
    }

    @Test
    public void customColourMakerMixesAndKeepsItsColour() {
        // A stored false is the state in which no tooltip shows, as the last test proves, so
        // popup() below finds the long-press list and no tooltip.
        prefs().putValue("custom_color_act", false);
        ActivityController<CustomColorActivity> screen = openFromTools(R.id.btn_custom_color, CustomColorActivity.class);
        CustomColorActivity activity = screen.get();
        // 0x12, 0x34 and 0x56 are 18, 52 and 86, the numbers the RGB text, the blue label and the
        // stored ints repeat below.
        slide(activity, R.id.seekbar_red, 0x12);
        slide(activity, R.id.seekbar_green, 0x34);
        slide(activity, R.id.seekbar_blue, 0x56);
        assertEquals("#123456", text(activity, R.id.tv_hex_code));
        assertEquals("( 18, 52, 86 )", text(activity, R.id.tv_rgb_code));
        assertEquals("86", text(activity, R.id.tv_blue));
        assertEquals(0xFF123456, colour(activity.findViewById(R.id.view_color)));
        // Default 0 makes the check fail if either value was not stored.
        assertEquals("18 86", prefs().getInt("red", 0) + " " + prefs().getInt("blue", 0));

        // x = 1 with no hold is a short tap near the left edge.
        touch(activity.findViewById(R.id.lyt_hex), 1, 0);
        assertEquals("HEX code #123456 copied to clipboard", ShadowToast.getTextOfLatestToast());
        touch(activity.findViewById(R.id.lyt_rgb), 1, 0);
        assertEquals("( 18, 52, 86 )", clip());
        // A 1000 ms hold opens the long-press list, whose item 0 gives the HSV toast.
        touch(activity.findViewById(R.id.lyt_hex), 1, 1000);
        ((ListView) popup()).performItemClick(null, 0, 0);
        // Hue and saturation follow from R 18, G 52, B 86: max 86 and min 18 give (86 - 18) / 86 ≈
        // 79.1%, and blue being max gives hue 240 + 60 * (18 - 52) / 68 = 210; startsWith leaves
        // the toast's tail unchecked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HSV code ( 210, 79.1%, 33.8% )"));
        screen.destroy();

        // Built without an intent and without touching the sliders, the new screen still shows
        // #123456, the colour chosen before.
        screen = Robolectric.buildActivity(CustomColorActivity.class).setup();
        assertEquals("#123456", text(screen.get(), R.id.tv_hex_code));
        screen.destroy();
    }

    @Test
    public void customGradientMakerMixesAndKeepsBothColours() {
        prefs().putValue("custom_gradient_act", false);
        ActivityController<CustomGradientActivity> screen = openFromTools(R.id.btn_custom_gradient, CustomGradientActivity.class);
        CustomGradientActivity activity = screen.get();
        // 0x80 is 128 and 0x40 is 64; the sliders not moved show as 00 in the asserted hex texts.
        slide(activity, R.id.seekbar_green_primary, 0x80);
        slide(activity, R.id.seekbar_red_secondary, 0xFF);
        slide(activity, R.id.seekbar_blue_secondary, 0x40);
        assertEquals("#008000", text(activity, R.id.tv_primary_color));
        assertEquals("#ff0040", text(activity, R.id.tv_secondary_color));
        assertEquals("128 64", prefs().getInt("primary_gradient_green", 0) + " " + prefs().getInt("secondary_gradient_blue", 0));

        // A plain tap on the primary button copies its hex text.
        touch(activity.findViewById(R.id.btn_primary_color), 1, 0);
        assertEquals("#008000", clip());
        touch(activity.findViewById(R.id.btn_secondary_color), 1, 1000);
        ((ListView) popup()).performItemClick(null, 1, 1);
        assertEquals("( 255, 0, 64 )", clip());
        screen.destroy();

        // Rebuilt without an intent, the screen shows the secondary colour chosen before.
        screen = Robolectric.buildActivity(CustomGradientActivity.class).setup();
        assertEquals("#ff0040", text(screen.get(), R.id.tv_secondary_color));
        screen.destroy();
    }

    /** Picks a top colour, then its shade (after the "back" entry), and taps OK. */
    private static void chooseShade(int top, int shade) {
        // Picks children of the grid by index, so top and shade must be attached views; shade + 1
        // skips the back entry that leads the shade page.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(com.afollestad.materialdialogs.color.R.id.colorPresetGrid);
        grid.getChildAt(top).performClick();
        idle();
        grid.getChildAt(shade + 1).performClick();
        idle();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        idle();
    }

    @Test
    public void designToolAppliesTheChosenColours() {
        prefs().putValue("design_tool_act", false);
        ActivityController<DesignToolActivity> screen = openFromTools(R.id.btn_design_tool, DesignToolActivity.class);
        DesignToolActivity activity = screen.get();
        // Expected colours come from the app's own shade arrays, so the test still holds if those
        // resources change.
        int[] reds = activity.getResources().getIntArray(R.array.shades_red);
        int[] pinks = activity.getResources().getIntArray(R.array.shades_pink);

        activity.findViewById(R.id.btn_primary_color).performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Primary Color", ((TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        // The copy of the chooser's slider callback reaches its private refresh: OK becomes usable
        View ok = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        // OK is disabled while no colour is chosen.
        assertFalse(ok.isEnabled());
        new ColorSliderChangeFunction(1, dialog, 0, null).invoke(0);
        // The idle lets whatever the callback posted reach the dialog before OK is checked.
        idle();
        assertTrue(ok.isEnabled());
        // Top 0 with shade 7 is checked as reds[7], the value each themed part is compared with
        // below.
        chooseShade(0, 7);
        assertEquals(reds[7], (int) activity.primaryColor.getValue());
        assertEquals(reds[7], colour(activity.findViewById(R.id.toolbar)));
        assertEquals(reds[7], activity.getWindow().getStatusBarColor());
        assertEquals(reds[7], colour(((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0)));
        assertEquals(reds[7], activity.findViewById(R.id.btn_primary_color).getBackgroundTintList().getDefaultColor());

        activity.findViewById(R.id.btn_secondary_color).performClick();
        idle();
        // Top 1 with shade 3 is checked as pinks[3] on the fab and the secondary button.
        chooseShade(1, 3);
        assertEquals(pinks[3], activity.findViewById(R.id.fab).getBackgroundTintList().getDefaultColor());
        assertEquals(pinks[3], activity.findViewById(R.id.btn_secondary_color).getBackgroundTintList().getDefaultColor());

        activity.findViewById(R.id.fab).performClick();
        assertEquals("Fab clicked", ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }

    @Test
    public void firstVisitTooltipsEndWithTheirFlag() {
        // Each row holds the screen class, its first-visit flag and the texts of its two tooltips
        // in order.
        Object[][] screens = {
                {CustomColorActivity.class, "custom_color_act", "tap here to copy HEX code, long press for more", "tap here to copy RGB code"},
                {CustomGradientActivity.class, "custom_gradient_act", "tap here to copy Primary code", "tap here to copy Secondary code"},
                {DesignToolActivity.class, "design_tool_act", "Select Primary material color", "Select Secondary material color"}};
        for (Object[] tips : screens) {
            Class<? extends Activity> type = ((Class<?>) tips[0]).asSubclass(Activity.class);
            // Built directly without the tools menu, so the flag is not seeded here as in the
            // tests above.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            assertEquals(tips[2], tapTooltip());
            // Default true lets this pass also when the flag was never written; it only fails if
            // false was stored after the first tooltip.
            assertEquals(true, prefs().getBoolean((String) tips[1], true));
            assertEquals(tips[3], tapTooltip());
            // Default true makes this fail unless tapping the second tooltip stored false.
            assertEquals(false, prefs().getBoolean((String) tips[1], true));
            // After the second tooltip no popup is left.
            assertNull(tapTooltip());
            screen.destroy();

            // Rebuilt with false stored, the screen shows no tooltip at all.
            screen = Robolectric.buildActivity(type).setup();
            assertNull(tapTooltip());
            screen.destroy();
        }
    }
}
