/*
 * Checks the splash screen's timed hand-off by moving the main looper clock: nothing is started
 * after 400 ms, a first run then starts the intro within another 100 ms, and with is_first_run
 * stored false the home screen is started within 500 ms. In both cases the splash finishes itself.
 * startAndWait returns the next started intent, so the activity comes back through a one-slot
 * array.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.MaterialColor;
import com.lanletor.materialcolor.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.model.rgb.SharedPref;

public class WelcomeActivityTest extends AppTest {

    private Intent startAndWait(long millis, WelcomeActivity[] started) {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        started[0] = activity;
        // Looper time, not wall time, is advanced, so the delay is exact and no real sleep
        // happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsAuthorThenOpensIntro() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MaterialColor);
        WelcomeActivity[] activity = new WelcomeActivity[1];
        // At 400 ms the hand-off has not happened, so no intent has been started yet.
        assertEquals(null, startAndWait(400, activity));
        String author = activity[0].getString(R.string.author_name);
        assertEquals("Made with \u2764 by " + author, ((TextView) activity[0].findViewById(R.id.tv_bottom_msg)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AppIntroActivity.class.getName(), shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity[0].isFinishing());
    }

    @Test
    public void laterStartOpensHome() {
        // Stored before the activity is built, so the start-up check sees a later run.
        SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication()).putValue("is_first_run", false);
        WelcomeActivity[] activity = new WelcomeActivity[1];
        assertEquals(HomeActivity.class.getName(), startAndWait(500, activity).getComponent().getClassName());
        assertTrue(activity[0].isFinishing());
    }
}
