/*
 * Follows the first-launch path. The launcher activity hands over after a short delay, and the
 * intro's pager and page indicator stay in step. The control on the last page stores the first-run
 * flag as false, finishes the intro and starts HomeActivity, and a later hand-over from the
 * launcher goes straight home. Activities are built from the intents they send rather than by
 * class, so the test follows whatever each screen actually starts. Each screen is destroyed before
 * the next one is started.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;
import com.rd.PageIndicatorView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.rgb.SharedPref;

public class AppIntroActivityTest extends AppTest {

    /** Starts the activity the intent names and returns the controller. */
    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Loading the class from the component name lets this helper start any screen an intent
        // names.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** Lets the welcome screen hand over and returns the intent it sent. */
    private static Intent welcomeHandsOver(Context context) throws Exception {
        ActivityController<? extends Activity> welcome = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advances the clock 500 ms so the delayed hand-over has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        // Destroyed so the launcher screen does not linger into the next start.
        welcome.destroy();
        return next;
    }

    @Test
    public void firstStartWalksIntroToHomeAndLaterStartsGoHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> intro = start(welcomeHandsOver(context));
        Activity activity = intro.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        PageIndicatorView indicator = activity.findViewById(R.id.page_indicator);
        int last = pager.getAdapter().getCount() - 1;
        // The intro needs at least two pages for the page-1 check below.
        assertTrue(last >= 1);
        // One indicator dot per page.
        assertEquals(last + 1, indicator.getCount());
        assertEquals(0, indicator.getSelection());

        // The indicator follows the page; the control that ends the intro shows on the last page only.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, indicator.getSelection());
        pager.setCurrentItem(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, indicator.getSelection());
        View lastPage = null;
        // Several pages can be children of the pager at once; the one whose control is visible is
        // taken as the last page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.btn_get_started).getVisibility() == View.VISIBLE) {
                lastPage = page;
            }
        }
        // Before the tap the flag is unset, read as the default true, or stored as true.
        assertTrue(SharedPref.Companion.getInstance(context).getBoolean("is_first_run", true));

        lastPage.findViewById(R.id.btn_get_started).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPref.Companion.getInstance(context).getBoolean("is_first_run", true));
        // The intro closes itself after handing over.
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        intro.destroy();
        ActivityController<? extends Activity> homeScreen = start(home);
        // Home stays open when started from the intro's intent.
        assertFalse(homeScreen.get().isFinishing());
        homeScreen.destroy();

        // The stored flag sends the next start straight home.
        assertEquals(HomeActivity.class.getName(), welcomeHandsOver(context).getComponent().getClassName());
    }
}
