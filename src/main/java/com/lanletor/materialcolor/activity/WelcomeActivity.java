/*
 * Splash screen that schedules navigation half a second after creation and sets crash reporting
 * from the debug flag. It also starts an asynchronous remote config fetch whose result goes to
 * RemoteConfigFetchListener, and fills the footer text.
 */
package com.lanletor.materialcolor.activity;

import app.util.ColorUtils;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import app.ads.BaseActivity;
import app.ads.NavigateRunnable;
import app.RemoteConfigFetchListener;
import app.RemoteConfigHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanletor.materialcolor.R;

public final class WelcomeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // The 500 ms delay lets NavigateRunnable run after the rest of onCreate has finished; the
        // remote config fetch below is not awaited before navigating.
        new Handler().postDelayed(new NavigateRunnable(this), 500L);

        // Crash collection is turned off whenever ColorUtils.isDebug reports true for this context.
        FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(!ColorUtils.isDebug(this));

        RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.Companion.getInstance();
        remoteConfigHelper.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigFetchListener(remoteConfigHelper));

        TextView bottomMessage = findViewById(R.id.tv_bottom_msg);
        // Character.toChars turns the code point into its UTF-16 chars before they are joined with
        // the author name resource.
        bottomMessage.setText("Made with " + new String(Character.toChars(0x2764)) + " by " + getResources().getString(R.string.author_name));
    }
}
