/*
 * Receives the outcome of consuming a purchase on the support screen and logs success under the
 * activity's tag.
 */
package app.ads;

import android.util.Log;

import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

import billing.api.BillingResult;
import billing.api.ConsumeListener;

public final class ConsumeResponseHandler implements ConsumeListener {
    public ConsumeResponseHandler(SupportDevelopmentActivity activity) {
        this.activity = activity;
    }

    public final SupportDevelopmentActivity activity;

    public final void onConsumeResponse(BillingResult result, String token) {
        // Only response code 0 is logged; a null result or any other code passes silently.
        if (result != null && result.responseCode == 0) {
            Log.d(activity.TAG, "allowMultiplePurchases: purchase consumed");
        }

    }
}
