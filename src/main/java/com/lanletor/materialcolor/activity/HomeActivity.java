/*
 * The home screen keeps four tab fragments in one container and shows one at a time with
 * showFragment, driven by the bottom bar. It wires the settings, tools and hint buttons, and
 * builds the tools menu as a bottom sheet or a dialog. When "show_ad" is on it loads a banner and
 * an interstitial; the interstitial is kept in a static field so Companion.showAd can be called
 * from other code. It asks AppUpdateManager for update info, and a listener registered in onCreate
 * is unregistered in onDestroy. The theme preference read at creation is checked again on restart
 * to decide whether to recreate.
 */
package com.lanletor.materialcolor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletor.materialcolor.MaterialColor;
import com.lanletor.materialcolor.R;

import app.ads.BannerAdListener;
import app.ads.BaseActivity;
import app.ads.HomeInterstitialAdListener;
import app.ads.HomeNavigationListener;
import app.ads.ShadesHintClickListener;
import app.ads.StackTracePrinter;
import app.ads.UpdateStateListener;
import app.ads.InstallStateListener;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivityHomeBinding;
import app.ui.bookmark.BookmarkedColorFragment;
import app.ui.bookmark.ColorPickerFragment;
import app.ui.bookmark.GradientFragment;
import app.ui.bookmark.HomeFragment;
import unnamed.HomeMenuClickListener;

/**
 * The home screen: four tabs under a bottom bar, the tools menu, ads and the in-app update check.
 */
public final class HomeActivity extends BaseActivity {

    /**
     * Created lazily with the application instance, so it does not hold a reference to any one
     * activity.
     */
    private static FirebaseAnalytics analytics;
    /**
     * Static, so it is shared across instances. It stays null when ads are off and is cleared in
     * onDestroy.
     */
    public static InterstitialAd interstitialAd;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Shows the interstitial when one has loaded.
         */
        public void showAd(Context context) {
            // The null check covers the case where loadAds never ran, and isAdLoaded prevents
            // showing an ad before it is ready.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    }

    public final String TAG = HomeActivity.class.getSimpleName();

    public ActivityHomeBinding binding;
    public AdView adView;

    public HomeFragment homeFragment;
    public GradientFragment gradientFragment;
    public ColorPickerFragment colorPickerFragment;
    public BookmarkedColorFragment bookmarkedColorFragment;

    /**
     * An update is offered only from this version code on: anything newer than the installed one.
     */
    public int updateVersionCode;
    public boolean downloadNotified;

    private AppUpdateManager updateManager;
    /** The theme pref this screen was made with; one changed in the settings remakes it on return. */
    private String theme;
    private InstallStateListener installListener;

    public static ActivityHomeBinding getBinding(HomeActivity activity) {
        return activity.binding;
    }

    public static FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(MaterialColor.Companion.getInstance());
        }
        return analytics;
    }

    public static void showAd(Context context) {
        Companion.showAd(context);
    }

    public int getUpdateRequestCode() {
        return 1001;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when no theme was ever chosen; onRestart compares with Objects.equals, which
        // handles null.
        theme = SharedPref.Companion.getInstance(this).prefs.getString("theme", null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setTitle("MaterialColor");

        homeFragment = HomeFragment.Companion.getInstance();
        gradientFragment = GradientFragment.Companion.getInstance();
        colorPickerFragment = ColorPickerFragment.getInstance();
        bookmarkedColorFragment = BookmarkedColorFragment.Companion.getInstance();
        // The removals and the four adds go in one transaction, and commitNow runs it at once, so
        // every tab is attached before showFragment below hides three of them.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the manager brings back copies of the tabs; the tabs are the single instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        for (Fragment fragment : tabs()) {
            transaction.add(R.id.host_fragment, fragment);
        }
        transaction.commitNow();
        showFragment(homeFragment);
        binding.justBar.setOnBarItemClickListener(new HomeNavigationListener(this));

        // The settings button uses index 0 of the shared menu listener; the tools menu uses
        // indexes 1 to 7.
        findViewById(R.id.btn_settings).setOnClickListener(new HomeMenuClickListener(0, this));
        findViewById(R.id.btn_tools).setOnClickListener(v -> showToolsMenu());
        findViewById(R.id.btn_hint).setOnClickListener(new ShadesHintClickListener(this));

        // Ads load unless the preference has been set to false; an ad-removal purchase takes
        // effect the next time this screen is created.
        if (SharedPref.Companion.getInstance(this).getBoolean("show_ad", true)) {
            loadAds();
        }

        try {
            // One past the installed version code; for example, an installed 12 gives 13. If
            // package info cannot be read, 1 is used.
            updateVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + 1;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            updateVersionCode = 1;
        }
        updateManager = AppUpdateManagerFactory.create(this);
        installListener = new InstallStateListener(this, updateManager);
        updateManager.registerListener(installListener);
        // The request is asynchronous: success goes to UpdateStateListener and failure to
        // StackTracePrinter.
        updateManager.getAppUpdateInfo()
                .addOnSuccessListener(new UpdateStateListener(this, updateManager))
                .addOnFailureListener(StackTracePrinter.INSTANCE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A theme changed in the settings since creation differs from the stored one, so the
        // screen is rebuilt to use it.
        if (!java.util.Objects.equals(theme, SharedPref.Companion.getInstance(this).prefs.getString("theme", null))) {
            recreate();
        }
    }

    private Fragment[] tabs() {
        return new Fragment[]{homeFragment, gradientFragment, colorPickerFragment, bookmarkedColorFragment};
    }

    /**
     * Shows the given tab's fragment and hides the others.
     */
    public void showFragment(Fragment fragment) {
        // Tabs are compared by identity, so a fragment outside tabs() hides all four.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs()) {
            if (tab == fragment) {
                transaction.show(tab);
            } else {
                transaction.hide(tab);
            }
        }
        transaction.commitNow();
    }

    /**
     * The tools menu: a bottom sheet, or a dialog when the settings turn the sheet off.
     */
    private void showToolsMenu() {
        // Inflated with no parent, because the dialog becomes its container through setContentView
        // or setView.
        View view = getLayoutInflater().inflate(R.layout.layout_home_menu, null);
        AppCompatDialog dialog;
        if (SharedPref.Companion.getInstance(this).getBoolean("bottom_sheet", true)) {
            dialog = new BottomSheetDialog(this);
            dialog.setContentView(view);
            // Opened in full, so the last tool is not hidden below the sheet's peek height.
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            dialog = new AlertDialog.Builder(this).setView(view).create();
        }
        // Order matters: button i opens menu action i + 1, so custom colour is 1 and support is 7.
        int[] buttons = {R.id.btn_custom_color, R.id.btn_custom_gradient, R.id.btn_design_tool,
                R.id.btn_flat_ui, R.id.btn_social, R.id.btn_metro, R.id.btn_support};
        for (int i = 0; i < buttons.length; i++) {
            // The forwarding listener is made per button before the lambda. The lambda dismisses
            // the menu first and then passes on the click.
            HomeMenuClickListener open = new HomeMenuClickListener(i + 1, this);
            view.findViewById(buttons[i]).setOnClickListener(v -> {
                dialog.dismiss();
                open.onClick(v);
            });
        }
        dialog.show();
    }

    private void loadAds() {
        // The banner is fixed at a 50dp height.
        adView = new AdView(this, MaterialColor.Companion.getAdId(MaterialColor.AdType.BANNER), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new BannerAdListener(this));
        adView.loadAd();
        // Replaces any earlier interstitial in the static field with this screen's own.
        interstitialAd = new InterstitialAd(this, MaterialColor.Companion.getAdId(MaterialColor.AdType.INTERSTITIAL));
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView is null when ads were off at creation.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            // The static field is cleared after destroy so Companion.showAd cannot reach a
            // destroyed ad.
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Pairs with the registerListener call in onCreate.
        updateManager.unregisterListener(installListener);
        super.onDestroy();
    }
}
