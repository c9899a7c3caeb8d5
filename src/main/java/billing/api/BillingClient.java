/*
 * Abstract billing client: connecting, querying SKU details asynchronously, launching a purchase
 * flow from an Activity and reporting readiness.
 */
package billing.api;

import android.app.Activity;

public abstract class BillingClient {

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract boolean isReady();

}
