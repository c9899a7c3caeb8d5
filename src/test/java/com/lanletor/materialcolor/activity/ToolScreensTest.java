package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/**
 * The custom colour and gradient makers and the design tool, opened from the home tools menu.
 */
public class ToolScreensTest extends AppTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPref prefs() {
        return SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Taps the tools menu entry on the home screen and starts the activity it asks for. */
    private static <T extends Activity> ActivityController<T> openFromTools(int button, Class<T> type) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.btn_tools).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        home.destroy();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Puts a finger on the view at x, holds it there for the given time and lets go. */
    private static void touch(View view, float x, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the slider where the value lies and lets go. */
    private static void slide(Activity activity, int id, int value) {
        SeekBar bar = activity.findViewById(id);
        touch(bar, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / 255f, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String clip() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The popup windows on screen: tooltips and popup menus. */
    private static View popup() {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getClass().getSimpleName().equals("PopupDecorView")) {
                return ((ViewGroup) window).getChildAt(0);
            }
        }
        return null;
    }

    /** Taps the tooltip on screen, once it takes touches, and returns its text; null when none shows. */
    private static String tapTooltip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View popup = popup();
        if (popup == null) {
            return null;
        }
        TextView tip = (TextView) ((ViewGroup) popup).getChildAt(0);
        tip.performClick();
        idle();
        return tip.getText().toString();
    }

    /** Picks the entry of the popup menu on screen. */
    private static void pickMenuItem(int position) {
        ListView list = (ListView) ((ViewGroup) popup()).getChildAt(0);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void customColourMakerMixesAndKeepsItsColour() {
        prefs().putValue("custom_color_act", false);
        prefs().putValue("green", 0x34);
        ActivityController<CustomColorActivity> screen = openFromTools(R.id.btn_custom_color, CustomColorActivity.class);
        CustomColorActivity activity = screen.get();
        assertEquals("#003400", text(activity, R.id.tv_hex_code));
        slide(activity, R.id.seekbar_red, 0x12);
        slide(activity, R.id.seekbar_blue, 0x56);
        assertEquals("#123456", text(activity, R.id.tv_hex_code));
        assertEquals("( 18, 52, 86 )", text(activity, R.id.tv_rgb_code));
        assertEquals("86", text(activity, R.id.tv_blue));
        assertEquals(0xFF123456, ((ColorDrawable) activity.findViewById(R.id.view_color).getBackground()).getColor());
        assertEquals(18, prefs().getInt("red", 0));
        assertEquals(86, prefs().getInt("blue", 0));

        touch(activity.findViewById(R.id.lyt_rgb), 1, 0);
        assertEquals("( 18, 52, 86 )", clip());
        assertEquals("RGB code ( 18, 52, 86 ) copied to clipboard", ShadowToast.getTextOfLatestToast());
        touch(activity.findViewById(R.id.lyt_hex), 1, 0);
        assertEquals("#123456", clip());
        touch(activity.findViewById(R.id.lyt_hex), 1, 1000);
        pickMenuItem(1);
        assertEquals("RGB code ( 18, 52, 86 ) copied to clipboard", ShadowToast.getTextOfLatestToast());
        screen.destroy();

        screen = Robolectric.buildActivity(CustomColorActivity.class).setup();
        assertEquals("#123456", text(screen.get(), R.id.tv_hex_code));
        assertEquals(86, ((SeekBar) screen.get().findViewById(R.id.seekbar_blue)).getProgress());
        screen.destroy();
    }

    @Test
    public void customGradientMakerMixesAndKeepsBothColours() {
        prefs().putValue("custom_gradient_act", false);
        prefs().putValue("secondary_gradient_red", 0xFF);
        ActivityController<CustomGradientActivity> screen = openFromTools(R.id.btn_custom_gradient, CustomGradientActivity.class);
        CustomGradientActivity activity = screen.get();
        assertEquals("#ff0000", text(activity, R.id.tv_secondary_color));
        slide(activity, R.id.seekbar_green_primary, 0x80);
        slide(activity, R.id.seekbar_blue_secondary, 0x40);
        assertEquals("#008000", text(activity, R.id.tv_primary_color));
        assertEquals("#ff0040", text(activity, R.id.tv_secondary_color));
        assertEquals("64", text(activity, R.id.tv_blue_secondary));
        assertEquals(128, prefs().getInt("primary_gradient_green", 0));
        assertEquals(64, prefs().getInt("secondary_gradient_blue", 0));

        touch(activity.findViewById(R.id.btn_primary_color), 1, 0);
        assertEquals("#008000", clip());
        touch(activity.findViewById(R.id.btn_secondary_color), 1, 1000);
        pickMenuItem(1);
        assertEquals("( 255, 0, 64 )", clip());
        screen.destroy();

        screen = Robolectric.buildActivity(CustomGradientActivity.class).setup();
        assertEquals("#008000", text(screen.get(), R.id.tv_primary_color));
        assertEquals("#ff0040", text(screen.get(), R.id.tv_secondary_color));
        screen.destroy();
    }

    /** Picks a top colour, then one of its shades, and confirms with the dialog's OK button. */
    private static void chooseShade(int top, int shade) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(com.afollestad.materialdialogs.color.R.id.colorPresetGrid);
        grid.getChildAt(top).performClick();
        idle();
        // The shades follow the "back" entry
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
        int[] reds = activity.getResources().getIntArray(R.array.shades_red);
        int[] pinks = activity.getResources().getIntArray(R.array.shades_pink);

        activity.findViewById(R.id.btn_primary_color).performClick();
        idle();
        assertEquals("Primary Color", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        chooseShade(0, 7);
        assertEquals(reds[7], (int) activity.primaryColor.getValue());
        assertEquals(reds[7], ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(reds[7], activity.getWindow().getStatusBarColor());
        assertEquals(reds[7], ((com.google.android.material.button.MaterialButton) activity.findViewById(R.id.btn_primary_color)).getBackgroundTintList().getDefaultColor());

        activity.findViewById(R.id.btn_secondary_color).performClick();
        idle();
        chooseShade(1, 3);
        assertEquals(pinks[3], ((com.google.android.material.floatingactionbutton.FloatingActionButton) activity.findViewById(R.id.fab)).getBackgroundTintList().getDefaultColor());
        assertEquals(pinks[3], ((com.google.android.material.button.MaterialButton) activity.findViewById(R.id.btn_secondary_color)).getBackgroundTintList().getDefaultColor());

        activity.findViewById(R.id.fab).performClick();
        assertEquals("Fab clicked", ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }

    @Test
    public void firstVisitTooltipsEndWithTheirFlag() {
        Object[][] screens = {
                {CustomColorActivity.class, "custom_color_act", "tap here to copy HEX code, long press for more", "tap here to copy RGB code"},
                {CustomGradientActivity.class, "custom_gradient_act", "tap here to copy Primary code", "tap here to copy Secondary code"},
                {DesignToolActivity.class, "design_tool_act", "Select Primary material color", "Select Secondary material color"}};
        for (Object[] tips : screens) {
            Class<? extends Activity> type = ((Class<?>) tips[0]).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            assertEquals(tips[2], tapTooltip());
            assertEquals(true, prefs().getBoolean((String) tips[1], true));
            assertEquals(tips[3], tapTooltip());
            assertEquals(false, prefs().getBoolean((String) tips[1], true));
            assertNull(tapTooltip());
            screen.destroy();

            screen = Robolectric.buildActivity(type).setup();
            assertNull(tapTooltip());
            screen.destroy();
        }
    }
}
