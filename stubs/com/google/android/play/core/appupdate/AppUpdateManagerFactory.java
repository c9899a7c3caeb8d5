// Stand-in for the Play Core library (not served here): hands out the stand-in update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new StandInAppUpdateManager();
    }
}
