/*
 * Routes away from the welcome screen. If "is_first_run" is unset or true it opens the intro,
 * otherwise it opens home, and then it finishes the welcome activity.
 */
package app.ads;

import android.content.Intent;

import com.lanletor.materialcolor.activity.AppIntroActivity;
import com.lanletor.materialcolor.activity.HomeActivity;
import com.lanletor.materialcolor.activity.WelcomeActivity;

import app.model.rgb.SharedPref;

public final class NavigateRunnable implements Runnable {
    public NavigateRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final WelcomeActivity activity;

    @Override
    public final void run() {
        if (SharedPref.Companion.getInstance(activity).getBoolean("is_first_run", true)) {
            activity.startActivity(new Intent(activity, AppIntroActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }

        // Finishing removes the welcome screen from the back stack, so pressing back does not
        // return to it.
        activity.finish();
    }
}
