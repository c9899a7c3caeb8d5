// Stand-in for the store's billing service (not available here): it knows the products by id only,
// and a purchase answers unpaid (the user cancelled) unless a test's own call makes it pay.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import billing.util.BillingUtils;

public final class InAppBillingStandIn {
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    private static boolean pays;
    private static final Set<String> ownedTokens = new HashSet<>();

    private InAppBillingStandIn() {
    }

    /** For tests only: whether a purchase is paid. */
    public static synchronized void setPays(boolean paid) {
        pays = paid;
    }

    /**
     * Details hold only productId and type; the store's also carry price, title and description.
     */
    public static List<String> getSkuDetails(String type, List<String> skus) {
        List<String> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(json("productId", sku, "type", type));
        }
        return details;
    }

    /** Answers the purchase with a broadcast to the app, as the store's purchase screen does. */
    public static synchronized void launchPurchaseFlow(Context context, String sku) {
        Intent intent = new Intent(ACTION_PURCHASES_UPDATED).setPackage(context.getPackageName());
        intent.putExtra(BillingUtils.RESPONSE_CODE, pays ? 0 : 1);
        if (pays) {
            String token = UUID.randomUUID().toString();
            ownedTokens.add(token);
            ArrayList<String> data = new ArrayList<>();
            data.add(json("productId", sku, "purchaseToken", token));
            ArrayList<String> signatures = new ArrayList<>();
            signatures.add("");
            intent.putStringArrayListExtra(BillingUtils.INAPP_PURCHASE_DATA_LIST, data);
            intent.putStringArrayListExtra(BillingUtils.INAPP_DATA_SIGNATURE_LIST, signatures);
        }
        context.sendBroadcast(intent);
    }

    /** 0 when the purchase was owned and is now consumed, 8 (not owned) otherwise. */
    public static synchronized int consume(String purchaseToken) {
        return ownedTokens.remove(purchaseToken) ? 0 : 8;
    }

    private static String json(String key1, String value1, String key2, String value2) {
        try {
            return new JSONObject().put(key1, value1).put(key2, value2).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
