/*
 * Drives the settings screen under Robolectric and checks each control by what it leaves behind: a
 * stored preference, the latest toast, a started intent or a colour resolved from the theme. Each
 * test builds its screens through ActivityController, clicks real views, idles the main looper
 * where posted work must run, and destroys every controller it built at the end. One SharedPref
 * object, taken from the test application, is used both to seed values and to read back what the
 * screen stored.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.model.rgb.SharedPref;

public class SettingsActivityTest extends AppTest {

    /**
     * Taken from the same application the activities run in, so the values the screen writes can
     * be read here through prefs.prefs for raw strings or getBoolean for flags.
     */
    private final SharedPref prefs = SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void openedFromHomeSwitchesToDarkTheme() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.btn_settings).performClick();
        // Settings is built from the very intent the home screen asked for, so the test covers the
        // navigation as well as the screen.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity before = settings.get();

        before.findViewById(R.id.switch_change_theme).performClick();
        // The switch ends with a new activity instance, which assertNotSame checks below; idling
        // the main looper first lets work posted by the click run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("dark", prefs.prefs.getString("theme", null));
        assertNotSame(before, settings.get());
        TypedValue primary = new TypedValue();
        // With resolveRefs true the resolved colour lands in primary.data rather than a reference
        // id, so the value can be compared with the colour number directly.
        settings.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF212121, primary.data);
        settings.destroy();

        // Back on the home screen left behind, it follows the new theme
        home.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        home.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF212121, primary.data);
        home.destroy();
    }

    @Test
    public void feedbackGoesOutAsEmail() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = settings.get();
        activity.findViewById(R.id.fab_send).performClick();
        // With title and message empty the tap starts nothing and only raises a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please fill in the title and the message", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_feedback_title)).setText("Bug");
        ((TextView) activity.findViewById(R.id.et_feedback_msg)).setText("The picker crashes");
        activity.findViewById(R.id.fab_send).performClick();

        // With both fields filled, the same tap starts an ACTION_SENDTO intent with a mailto URI,
        // carrying the title as subject and the message as body text.
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Bug", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The picker crashes", email.getStringExtra(Intent.EXTRA_TEXT));
        settings.destroy();
    }

    @Test
    public void removeAdsEndsUnpaidAndKeepsAds() throws InterruptedException {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        View progress = settings.get().findViewById(R.id.progress_bar);
        settings.get().findViewById(R.id.btn_remove_ads).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Up to 500 rounds of looper idle plus a 10 ms real sleep, about five seconds of wall
        // time, because the progress bar does not hide from idling alone.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The loop can also stop by count, so on a timeout this is the assertion that fails.
        assertEquals(View.GONE, progress.getVisibility());
        // The default true lets this pass also when show_ad was never written, as long as nothing
        // stored false.
        assertTrue(prefs.getBoolean("show_ad", true));
        assertEquals("Purchase not completed, ads stay on", ShadowToast.getTextOfLatestToast());
        settings.destroy();
    }

    @Test
    public void otherControlsStorePrefsAndOpenTheirPages() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = settings.get();
        // Both flags are set to false first so that the reset tap is what turns them true;
        // custom_gradient_act is not seeded and is only read.
        prefs.putValue("custom_color_act", false);
        prefs.putValue("design_tool_act", false);
        activity.findViewById(R.id.label_reset_tutorial).performClick();
        assertTrue(prefs.getBoolean("custom_color_act", false) && prefs.getBoolean("custom_gradient_act", false)
                && prefs.getBoolean("design_tool_act", false));
        assertEquals("Tutorial reset", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.switch_bottom_sheet_config).performClick();
        // Default true is passed so the check fails unless the tap really stored false.
        assertEquals(false, prefs.getBoolean("bottom_sheet", true));
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txt_appversion)).getText().toString());

        activity.findViewById(R.id.btn_about).performClick();
        // Only the started intent is inspected; the page it points at is not opened.
        assertEquals("https://github.com/lanletor", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btn_third_party_license).performClick();
        Intent licenses = shadowOf(activity).getNextStartedActivity();
        // The licences screen is built from the intent settings started, and its text is checked
        // for one entry only.
        ActivityController<LicensesActivity> screen = Robolectric.buildActivity(LicensesActivity.class, licenses).setup();
        String text = ((TextView) screen.get().findViewById(R.id.txt_licenses)).getText().toString();
        assertTrue(text.contains("AndroidX: Apache License 2.0"));
        screen.destroy();
        settings.destroy();
    }
}
