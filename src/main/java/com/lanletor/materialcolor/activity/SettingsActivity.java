/*
 * A settings screen that writes its choices to shared preferences, where other screens read them.
 * The theme switch stores "dark" or "light" and recreates the screen. The bottom-sheet switch sets
 * the style of the home tools menu. Resetting the tutorial turns the three first-visit flags back
 * on. Ad removal is bought through the billing client, and onPurchasesUpdated writes the result to
 * "show_ad". The remaining rows open links, share the store page, send feedback by email or open
 * the licences screen.
 */
package com.lanletor.materialcolor.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletor.materialcolor.R;

import java.util.Collections;
import java.util.List;

import app.RemoteConfigHelper;
import app.ads.BaseActivity;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivitySettingsBinding;
import app.util.ColorUtils;
import billing.api.BillingClientImpl;
import billing.api.BillingClientStateListener;
import billing.api.BillingFlowParams;
import billing.api.BillingResponseCode;
import billing.api.BillingResult;
import billing.api.Purchase;
import billing.api.PurchasesUpdatedListener;
import billing.api.SkuDetailsParams;
import unnamed.SettingsClickListener;

/**
 * Theme, tools menu style, tutorial reset, ad removal, feedback and the about links.
 */
public final class SettingsActivity extends BaseActivity implements PurchasesUpdatedListener {

    public FirebaseAnalytics firebaseAnalytics;

    private ActivitySettingsBinding binding;
    private SharedPref sharedPref;
    private BillingClientImpl billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setUpToolbar(binding.toolbar, "Settings");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sharedPref = SharedPref.Companion.getInstance(this);

        // The remote default applies only when no theme has been stored yet; the switch is on only
        // for "dark".
        String defaultTheme = RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("default_theme");
        binding.changeThemeSwitch.setChecked("dark".equals(sharedPref.prefs.getString("theme", defaultTheme)));
        // The listener is attached after setChecked, so setting the stored state does not itself
        // save a value and recreate.
        binding.changeThemeSwitch.setOnCheckedChangeListener((button, checked) -> {
            sharedPref.putValue("theme", checked ? "dark" : "light");
            recreate();
        });
        binding.bottomSheetSwitch.setChecked(sharedPref.getBoolean("bottom_sheet", true));
        // Read by the home screen each time it builds the tools menu.
        binding.bottomSheetSwitch.setOnCheckedChangeListener((button, checked) -> sharedPref.putValue("bottom_sheet", checked));
        binding.resetTutorialLabel.setOnClickListener(v -> {
            // These are the first-visit flags that the custom colour, custom gradient and design
            // tool screens check before showing their hints.
            sharedPref.putValue("custom_color_act", true);
            sharedPref.putValue("custom_gradient_act", true);
            sharedPref.putValue("design_tool_act", true);
            ColorUtils.showToast(this, "Tutorial reset");
        });
        binding.removeAdsButton.setOnClickListener(v -> removeAds());

        // Built from this app's package name and used by both the rate row and the share text.
        String storePage = "https://play.google.com/store/apps/details?id=" + getPackageName();
        binding.rateLayout.setOnClickListener(v -> ColorUtils.openLink(this, storePage));
        binding.moreAppsLayout.setOnClickListener(v -> ColorUtils.openLink(this, "https://play.google.com/store/apps/developer?id=Lanletor"));
        binding.shareLayout.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Pick and make colors with MaterialColor: " + storePage);
            startActivity(Intent.createChooser(share, "Share via"));
        });
        binding.sendFab.setOnClickListener(v -> sendFeedback());
        // One shared listener tells the three about rows apart by index: 0, 1 or 2.
        binding.aboutLayout.setOnClickListener(new SettingsClickListener(0, this));
        binding.aboutMaterialColorLayout.setOnClickListener(new SettingsClickListener(1, this));
        binding.materialToolLayout.setOnClickListener(new SettingsClickListener(2, this));
        binding.policyLayout.setOnClickListener(v -> ColorUtils.openLink(this, "https://github.com/sampledev/privacy-policy"));
        binding.thirdPartyLicenseLayout.setOnClickListener(v -> startActivity(new Intent(this, LicensesActivity.class)));
        try {
            // versionName from package info; left blank when it cannot be read.
            binding.appVersionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.appVersionText.setText("");
        }
    }

    private void sendFeedback() {
        String title = String.valueOf(binding.feedbackTitleEdit.getText());
        String message = String.valueOf(binding.feedbackMsgEdit.getText());
        // Both fields must have text other than spaces; for example, a title of "  " is rejected
        // with a toast.
        if (title.trim().isEmpty() || message.trim().isEmpty()) {
            ColorUtils.showToast(this, "Please fill in the title and the message");
            return;
        }
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@lanletor.com"})
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, message);
        startActivity(email);
    }

    /**
     * Buys the ad removal through the store; the answer arrives in onPurchasesUpdated.
     */
    private void removeAds() {
        // The spinner is hidden again in onPurchasesUpdated or when the service disconnects.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The client is made on the first tap only and reused after that; onDestroy ends it only
        // if it exists.
        if (billingClient == null) {
            billingClient = new BillingClientImpl(this, this);
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                SkuDetailsParams params = new SkuDetailsParams();
                params.skuType = "inapp";
                params.skusList = Collections.singletonList("remove_ads");
                billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                    // No product details is treated as a failed purchase, so the spinner hides and
                    // the failure toast shows.
                    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                        onPurchasesUpdated(result, null);
                        return;
                    }
                    // Only one product was requested, so the first detail is the ad removal.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                    billingClient.launchBillingFlow(SettingsActivity.this, flowParams);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        binding.progressBar.setVisibility(View.GONE);
        // The purchase counts only when the response is OK and at least one purchase came back; a
        // null or empty list shows the failure toast.
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            sharedPref.putValue("show_ad", false);
            ColorUtils.showToast(this, "Ads removed, thank you!");
        } else {
            ColorUtils.showToast(this, "Purchase not completed, ads stay on");
        }
    }

    @Override
    protected void onDestroy() {
        // Null when ad removal was never tapped.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
