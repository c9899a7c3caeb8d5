/*
 * Exercises HomeActivity. The bottom bar switches among four tab fragments and sets the title, and
 * the top controls and the tools menu start the other screens. Recreation keeps exactly four
 * fragments, ads stop retrying and can be switched off, and the in-app update flow reacts to what
 * StandInAppUpdateManager reports. Its static helpers startHome, openTool and withText are shared
 * with other tests in the package. Update and ad state is set before startHome, so the screen sees
 * it from its first start.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.StandInAppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.BannerAdListener;
import app.model.rgb.SharedPref;

public class HomeActivityTest extends AppTest {

    /** Starts the home screen with the intent WelcomeActivity sends. */
    static ActivityController<HomeActivity> startHome() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        // Runs work the screen posts while starting, so callers get a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the tools control, then the given tool in the menu, and returns the intent it sends. */
    static Intent openTool(HomeActivity home, int toolId) {
        home.findViewById(R.id.btn_tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the bottom sheet just opened by the tools control.
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(toolId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a tool also closes the menu.
        assertFalse(menu.isShowing());
        // Null if the tool started no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    static View withText(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth first and returns the first match; the loop body never runs for a view
        // that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void assertShown(HomeActivity home, Fragment shown, String title) {
        // Only the shown tab is visible; the other three are not.
        for (Fragment tab : new Fragment[]{home.homeFragment, home.gradientFragment, home.colorPickerFragment, home.bookmarkedColorFragment}) {
            assertEquals(tab == shown, tab.isVisible());
        }
        assertEquals(title, home.getSupportActionBar().getTitle());
    }

    @Test
    public void barItemsSwitchTabsAndControlsOpenScreens() {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        assertShown(home, home.homeFragment, "MaterialColor");
        home.findViewById(R.id.nav_gradients).performClick();
        assertShown(home, home.gradientFragment, "Gradients");
        home.findViewById(R.id.nav_color_picker).performClick();
        assertShown(home, home.colorPickerFragment, "Color Picker");
        home.findViewById(R.id.nav_bookmarked_color).performClick();
        assertShown(home, home.bookmarkedColorFragment, "Bookmarked Color");
        home.findViewById(R.id.nav_home).performClick();
        assertShown(home, home.homeFragment, "MaterialColor");

        // The settings control starts SettingsActivity directly, outside the tools menu, and the
        // assertion consumes that one recorded start.
        home.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // tools and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] tools = {R.id.btn_custom_color, R.id.btn_custom_gradient, R.id.btn_design_tool, R.id.btn_flat_ui,
                R.id.btn_social, R.id.btn_metro, R.id.btn_support};
        Class<?>[] screens = {CustomColorActivity.class, CustomGradientActivity.class, DesignToolActivity.class,
                FlatUIColorsActivity.class, SocialColorsActivity.class, MetroColorsActivity.class, SupportDevelopmentActivity.class};
        for (int i = 0; i < tools.length; i++) {
            assertEquals(screens[i].getName(), openTool(home, tools[i]).getComponent().getClassName());
        }

        home.findViewById(R.id.btn_hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both texts must appear somewhere in the window after the hint control is tapped.
        assertNotNull(withText(home.getWindow().getDecorView(), "Tap on card to see different shades"));
        assertNotNull(withText(home.getWindow().getDecorView(), "CLOSE"));
        controller.destroy();
    }

    @Test
    public void recreationKeepsOneCopyOfEachTab() {
        ActivityController<HomeActivity> controller = startHome();
        controller.get().findViewById(R.id.nav_gradients).performClick();
        // Recreation restores the tab fragments from saved state; the count of four shows none
        // were added twice.
        controller.recreate();
        HomeActivity home = controller.get();
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
        // After recreation the home tab is shown again, not the gradients tab chosen before.
        assertShown(home, home.homeFragment, "MaterialColor");
        controller.destroy();
    }

    @Test
    public void adsThatNeverFillStopRetryingAndShowAdOffLoadsNone() {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        // Five seconds gives every ad attempt and its retries time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Nothing is left scheduled on the main looper, so no further retry is pending.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertEquals(View.GONE, home.binding.bannerContainer.getVisibility());
        // A banner that fills, then fills again on a refresh, is shown once.
        BannerAdListener banner = new BannerAdListener(home);
        banner.onAdLoaded(home.adView);
        banner.onAdLoaded(home.adView);
        assertEquals(View.VISIBLE, home.binding.bannerContainer.getVisibility());
        // The second load adds no second copy of the ad view.
        assertEquals(1, home.binding.bannerContainer.getChildCount());
        controller.destroy();

        // The stored switch is read by the next start.
        SharedPref.Companion.getInstance(RuntimeEnvironment.getApplication()).putValue("show_ad", false);
        controller = startHome();
        assertNull(controller.get().adView);
        // The static interstitial field stays null as well.
        assertNull(HomeActivity.interstitialAd);
        controller.destroy();
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        StandInAppUpdateManager.setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.DOWNLOADED, 0);
        // A one-element array lets the lambda record the last status it was given.
        int[] status = {0};
        // Registered before the screen starts, so the status change caused by the restart action
        // is caught.
        AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication()).registerListener(state -> status[0] = state.installStatus());
        ActivityController<HomeActivity> controller = startHome();
        View decor = controller.get().getWindow().getDecorView();
        assertNotNull(withText(decor, "An update has been downloaded from Google Play"));
        // The restart action completes the install, and the listener sees INSTALLED.
        withText(decor, "RESTART").performClick();
        assertEquals(InstallStatus.INSTALLED, status[0]);
        controller.destroy();
    }

    @Test
    public void availableUpdateStartsOnlyFromTheNextVersionCode() {
        // The third setUpdate argument is the only difference between the two starts; with 1, no
        // toast appears.
        StandInAppUpdateManager.setUpdate(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN, 1);
        ActivityController<HomeActivity> controller = startHome();
        assertNull(ShadowToast.getLatestToast());
        controller.destroy();

        StandInAppUpdateManager.setUpdate(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN, 2);
        controller = startHome();
        assertEquals("Update available", ShadowToast.getTextOfLatestToast());
        // One second after the toast, the downloaded message is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(withText(controller.get().getWindow().getDecorView(), "An update has just been downloaded from Google Play"));
        controller.destroy();
    }
}
