/*
 * Turns the extras of the store's answers into billing results and purchase lists.
 * getBillingResult reads the response code from an Intent, and getPurchases pairs purchase data
 * with signatures from a Bundle. Missing input becomes an ERROR result or null.
 */
package billing.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import billing.api.BillingResponseCode;
import billing.api.BillingResult;
import billing.api.Purchase;

/**
 * Reads the store's answers: the response code and the purchases with their signatures.
 */
public final class BillingUtils {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

    private BillingUtils() {
    }

    public static BillingResult getBillingResult(Intent intent, String tag) {
        // A null intent and an intent without extras both end in ERROR with a warning.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return BillingResponseCode.result(BillingResponseCode.ERROR);
        }
        // A bundle without RESPONSE_CODE also reads as ERROR, 6; a present code passes through
        // unchanged, so 1 stays USER_CANCELED.
        return BillingResponseCode.result(extras.getInt(RESPONSE_CODE, BillingResponseCode.ERROR));
    }

    /**
     * Returns null when there are no extras or no purchase list; a purchase that does not parse is
     * left out.
     */
    public static List<Purchase> getPurchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        List<String> data = extras.getStringArrayList(INAPP_PURCHASE_DATA_LIST);
        List<String> signatures = extras.getStringArrayList(INAPP_DATA_SIGNATURE_LIST);
        if (data == null || signatures == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        // Pairs entries by index and stops at the shorter list: three data entries and two
        // signatures give at most two purchases.
        for (int i = 0; i < data.size() && i < signatures.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException e) {
                Log.w("BillingUtils", "Got an exception trying to decode the purchase: " + e);
            }
        }
        // Two empty lists give an empty list, not null.
        return purchases;
    }
}
