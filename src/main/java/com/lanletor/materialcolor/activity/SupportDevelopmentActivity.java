/*
 * A screen for buying one of five in-app support products. onCreate connects the billing client,
 * and only a successful setup leads to queryProducts. That method stores each product's details in
 * its field, hides the loader and enables the five cards. Card clicks go to a listener given the
 * card's index, which can call the static purchase method. Every successful purchase is consumed
 * in onPurchasesUpdated so the same product can be bought again, and the connection is ended in
 * onDestroy.
 */
package com.lanletor.materialcolor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import java.util.Arrays;
import java.util.List;

import app.ads.BaseActivity;
import app.ads.ConsumeResponseHandler;
import app.ui.binding.ActivitySupportDevelopmentBinding;
import app.util.ColorUtils;
import billing.api.BillingClientImpl;
import billing.api.BillingClientStateListener;
import billing.api.BillingFlowParams;
import billing.api.BillingResponseCode;
import billing.api.BillingResult;
import billing.api.ConsumeParams;
import billing.api.Purchase;
import billing.api.PurchasesUpdatedListener;
import billing.api.SkuDetails;
import billing.api.SkuDetailsParams;
import unnamed.SupportDevelopmentClickListener;

/**
 * Support development by buying one of five products; every product can be bought again.
 */
public final class SupportDevelopmentActivity extends BaseActivity implements PurchasesUpdatedListener {

    public final String TAG = SupportDevelopmentActivity.class.getSimpleName();

    /**
     * Each is null until queryProducts receives its product; a product that never arrives stays
     * null.
     */
    public SkuDetails cokeSku;
    public SkuDetails coffeeSku;
    public SkuDetails mealSku;
    public SkuDetails pizzaSku;
    public SkuDetails tShirtSku;

    private ActivitySupportDevelopmentBinding binding;
    private BillingClientImpl billingClient;

    /**
     * Launches the purchase on this activity's client, so it relies on the connection started in
     * onCreate.
     */
    public static void purchase(SupportDevelopmentActivity activity, SkuDetails skuDetails) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        activity.billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_development);
        setUpToolbar(binding.toolbar, "Support Development");

        billingClient = new BillingClientImpl(this, this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only when setup succeeds; otherwise the loader stays
                // visible and the cards are never enabled.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private void queryProducts() {
        SkuDetailsParams params = new SkuDetailsParams();
        params.skuType = "inapp";
        // Five product IDs, each matched to its field in the switch below.
        params.skusList = Arrays.asList("coke", "coffee", "meal", "pizza", "tshirt");
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            for (SkuDetails details : skuDetailsList) {
                // Unknown IDs fall through the switch and are ignored.
                switch (details.getProductId()) {
                    case "coke": cokeSku = details; break;
                    case "coffee": coffeeSku = details; break;
                    case "meal": mealSku = details; break;
                    case "pizza": pizzaSku = details; break;
                    case "tshirt": tShirtSku = details; break;
                }
            }
            // Cards are enabled and given listeners only here, after the details have come back.
            binding.loader.setVisibility(View.GONE);
            CardView[] cards = {binding.cardView1, binding.cardView2, binding.cardView3, binding.cardView4, binding.cardView5};
            for (int i = 0; i < cards.length; i++) {
                cards[i].setEnabled(true);
                // The index passed is 0 for cardView1 up to 4 for cardView5.
                cards[i].setOnClickListener(new SupportDevelopmentClickListener(i, this));
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            // Consumed so the same product can be bought again.
            for (Purchase purchase : purchases) {
                // The token is read from the purchase's parsed JSON; optString gives an empty
                // string when the key is missing.
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.parsedJson.optString("purchaseToken")).build();
                billingClient.consumeAsync(params, new ConsumeResponseHandler(this));
            }
            // The thank-you shows once the consume requests are queued, not after they finish.
            ColorUtils.showToast(this, "Thank you for your support!");
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            ColorUtils.showToast(this, "Purchase cancelled");
        } else {
            ColorUtils.showToast(this, "Purchase failed");
        }
    }

    @Override
    protected void onDestroy() {
        // Always ends the connection made in onCreate.
        billingClient.endConnection();
        super.onDestroy();
    }
}
