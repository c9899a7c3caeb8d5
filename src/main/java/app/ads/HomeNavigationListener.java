/*
 * Handles taps on the home screen's bottom bar. Each tap may first show an ad, then logs an
 * analytics event for the chosen tab. It then shows that tab's fragment, held on the HomeActivity,
 * and sets the action bar title. The four fragments must already be assigned on the activity
 * before any tap arrives.
 */
package app.ads;

import androidx.appcompat.app.ActionBar;

import com.irozon.justbar.BarItem;
import com.irozon.justbar.interfaces.OnBarItemClickListener;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.HomeActivity;

import app.model.rgb.SharedPref;
import app.ui.bookmark.BookmarkedColorFragment;
import app.ui.bookmark.ColorPickerFragment;
import app.ui.bookmark.GradientFragment;
import app.ui.bookmark.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationListener implements OnBarItemClickListener {
    public final HomeActivity activity;

    public final void onBarItemClick(BarItem barItem, int position) {
        HomeFragment homeFragment;
        ActionBar actionBar;
        // Default title; only the home tab keeps it, since that case sets no title of its own.
        String title = "MaterialColor";

        ColorPickerFragment colorPickerFragment;
        // The "show_ad" preference defaults to true, so an ad is tried on every tap until the
        // preference is stored as false.
        if (SharedPref.Companion.getInstance(activity).getBoolean("show_ad", true)) {
            HomeActivity.Companion.showAd(activity);
        }
        BookmarkedColorFragment bookmarkedColorFragment;
        GradientFragment gradientFragment;
        // Each tab case shows its fragment first and then needs the action bar; if there is no
        // action bar, the method returns after showing the fragment and the title is left
        // unchanged.
        switch (barItem.getId()) {
            case R.id.nav_bookmarked_color:
                HomeActivity.getAnalytics().logEvent("tab_bookmarked_color_", null);
                bookmarkedColorFragment = this.activity.bookmarkedColorFragment;
                // Each fragment must already be set up on the activity; a missing one fails
                // through Intrinsics.throwUninitializedPropertyAccessException with the field name.
                if (bookmarkedColorFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkedColorFragment");
                    throw null;
                }
                this.activity.showFragment(bookmarkedColorFragment);
                actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    title = "Bookmarked Color";
                    break;
                } else {
                    return;
                }
            case R.id.nav_color_picker:
                HomeActivity.getAnalytics().logEvent("tab_color_picker_", null);
                colorPickerFragment = this.activity.colorPickerFragment;
                if (colorPickerFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorPickerFragment");
                    throw null;
                }
                this.activity.showFragment(colorPickerFragment);
                actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    title = "Color Picker";
                    break;
                } else {
                    return;
                }
            case R.id.nav_gradients:
                HomeActivity.getAnalytics().logEvent("tab_gradient_", null);
                gradientFragment = this.activity.gradientFragment;
                if (gradientFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientFragment");
                    throw null;
                }
                this.activity.showFragment(gradientFragment);
                actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    title = "Gradients";
                    break;
                } else {
                    return;
                }
            case R.id.nav_home:
                HomeActivity.getAnalytics().logEvent("tab_color_", null);
                homeFragment = this.activity.homeFragment;
                if (homeFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeFragment");
                    throw null;
                }
                this.activity.showFragment(homeFragment);
                actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    break;
                } else {
                    return;
                }
            // An id that matches no tab does nothing more, but the ad check above has already run
            // by this point.
            default:
                return;
        }
        // This line is reached only through a break, and every break comes after actionBar was
        // checked for null.
        actionBar.setTitle(title);
    }

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

}
