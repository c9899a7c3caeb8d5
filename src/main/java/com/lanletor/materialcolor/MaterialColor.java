/*
 * Application subclass that, at process start, initializes Firebase and picks a theme from a saved
 * preference that falls back to a remote config default. It then publishes itself through the
 * static instance field and, in debug builds, shows a toast and logs whether the screen counts as
 * large. The Companion exposes that instance and maps each AdType to a fixed placement id string.
 */
package com.lanletor.materialcolor;

import app.util.ColorUtils;

import com.google.firebase.FirebaseApp;

import android.app.Application;
import android.util.Log;

import app.RemoteConfigHelper;
import app.model.rgb.SharedPref;

import kotlin.NoWhenBranchMatchedException;

public final class MaterialColor extends Application {

    /**
     * Null until onCreate has passed super.onCreate(); Companion.getInstance returns it without
     * any check.
     */
    public static MaterialColor instance;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public final MaterialColor getInstance() {
            return instance;
        }

        public final String getAdId(AdType adType) {
            switch (adType) {
                case BANNER:
                    return "YOUR_BANNER_PLACEMENT_ID";
                case INTERSTITIAL:
                    return "YOUR_INTERSTITIAL_PLACEMENT_ID";
                // No current constant reaches this branch; a constant added to AdType without its
                // own case ends up throwing here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final String tag = MaterialColor.class.getSimpleName();

    public enum AdType {
        BANNER, INTERSTITIAL
    }

    @Override
    public void onCreate() {

        // Firebase is set up first, the remote config helper reads from it.
        FirebaseApp.initializeApp(this);

        // The theme has to be applied before super.onCreate()
        String defaultTheme = RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("default_theme");
        String theme = SharedPref.Companion.getInstance(this).prefs.getString("theme", defaultTheme);
        // Any stored value other than "light" or "dark" makes no setTheme call, so the theme from
        // the manifest stays in place.
        switch (theme) {
            case "light":
                setTheme(R.style.MaterialColor_Base_Light);
                break;
            case "dark":
                setTheme(R.style.MaterialColor_Base_Dark);
                break;
        }

        super.onCreate();

        instance = this;

        if (ColorUtils.isDebug(this)) {
            ColorUtils.showToast(this, "You'r in debug mode");
            Log.d(tag, ColorUtils.isLargeScreen(this) ? "Tablet" : "Phone");
        }
    }
}
