package com.lanletor.materialcolor;

import com.android.vending.billing.InAppBillingStandIn;
import com.google.android.play.core.appupdate.StandInAppUpdateManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the Robolectric tests: each test gets a new application, but the app's process-wide
 * singletons outlive it, so they are cleared after every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs after every test, including failed ones, so a failure cannot leak state into the next
     * test.
     */
    @After
    public void clearSingletons() throws Exception {
        // Each listed class is searched for static fields of its own type, where its single
        // instance is held.
        for (String name : new String[]{"app.model.rgb.SharedPref", "app.RemoteConfigHelper",
                "com.lanletor.materialcolor.db.AppDatabase", "app.ui.bookmark.HomeFragment", "app.ui.bookmark.GradientFragment",
                "app.ui.bookmark.ColorPickerFragment", "app.ui.bookmark.BookmarkedColorFragment",
                "com.google.firebase.remoteconfig.FirebaseRemoteConfig", "com.google.firebase.FirebaseApp"}) {
            for (java.lang.reflect.Field field : Class.forName(name).getDeclaredFields()) {
                // Static fields of any other type are left alone.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    // The database is closed before its reference is dropped, so its connection is
                    // not left open.
                    if (field.get(null) instanceof androidx.room.RoomDatabase) {
                        ((androidx.room.RoomDatabase) field.get(null)).close();
                    }
                    field.set(null, null);
                }
            }
        }
        StandInAppUpdateManager.reset();
        InAppBillingStandIn.setPays(false);
        // A snackbar left showing by a destroyed screen would keep the next test's snackbars queued.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }
}
