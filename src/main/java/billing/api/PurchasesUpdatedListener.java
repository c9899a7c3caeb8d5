/*
 * Callback receiving a billing result and the purchases it concerns.
 */
package billing.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
