package app.ads;

import com.irozon.justbar.BarItem;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.HomeActivity;

import app.model.rgb.SharedPref;
import app.ui.bookmark.BookmarkedColorFragment;
import app.ui.bookmark.ColorPickerFragment;
import app.ui.bookmark.GradientFragment;
import app.ui.bookmark.HomeFragment;
import q.o.c.i;

/**
 * Bottom bar handler that switches the visible fragment, logs a tab event, and sets the action bar
 * title.
 */
public final class HomeNavigationListener implements a.g.a.f.a_2 {
    public final HomeActivity activity;

    public final void a(BarItem barItem, int position) {
        HomeFragment homeFragment;
        l.b.k.a_2 actionBar;
        // Default title; only the home tab keeps "MaterialColor".
        String str = "MaterialColor";

        ColorPickerFragment colorPickerFragment;
        // On every tab switch an ad may be shown, depending on the "show_ad" preference, which is
        // true when unset.
        if (SharedPref.Companion.getInstance(activity).getBoolean("show_ad", true)) {
            HomeActivity.Companion.showAd(activity);
        }
        i.a((Object) barItem, "barItem");
        BookmarkedColorFragment bookmarkedColorFragment;
        GradientFragment gradientFragment;
        switch (barItem.getId()) {
            case R.id.nav_bookmarked_color:
                HomeActivity.Companion.getAnalytics().a("tab_bookmarked_color_", null);
                bookmarkedColorFragment = this.activity.bookmarkedColorFragment;
                // Each fragment must already be set up on the activity; a missing one fails
                // through i.b with the field name.
                if (bookmarkedColorFragment == null) {
                    i.b("bookmarkedColorFragment");
                    throw null;
                }
                this.activity.showFragment(bookmarkedColorFragment);
                // With no action bar, the method returns after the fragment switch and the title
                // stays unchanged.
                actionBar = this.activity.m();
                if (actionBar != null) {
                    str = "Bookmarked Color";
                    break;
                } else {
                    return;
                }
            case R.id.nav_color_picker:
                HomeActivity.Companion.getAnalytics().a("tab_color_picker_", null);
                colorPickerFragment = this.activity.colorPickerFragment;
                if (colorPickerFragment == null) {
                    i.b("colorPickerFragment");
                    throw null;
                }
                this.activity.showFragment(colorPickerFragment);
                actionBar = this.activity.m();
                if (actionBar != null) {
                    str = "Color Picker";
                    break;
                } else {
                    return;
                }
            case R.id.nav_gradients:
                HomeActivity.Companion.getAnalytics().a("tab_gradient_", null);
                gradientFragment = this.activity.gradientFragment;
                if (gradientFragment == null) {
                    i.b("gradientFragment");
                    throw null;
                }
                this.activity.showFragment(gradientFragment);
                actionBar = this.activity.m();
                if (actionBar != null) {
                    str = "Gradients";
                    break;
                } else {
                    return;
                }
            case R.id.nav_home:
                HomeActivity.Companion.getAnalytics().a("tab_color_", null);
                homeFragment = this.activity.homeFragment;
                if (homeFragment == null) {
                    i.b("homeFragment");
                    throw null;
                }
                this.activity.showFragment(homeFragment);
                actionBar = this.activity.m();
                if (actionBar != null) {
                    break;
                } else {
                    return;
                }
            // An unknown item id changes nothing: no fragment switch and no title change, though
            // the ad check before the switch has already run.
            default:
                return;
        }
        // Reached only for a known tab whose action bar exists.
        actionBar.a(str);
    }

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

}
