/*
 * Callback receiving a billing result and the SKU details that were found.
 */
package billing.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);

}
