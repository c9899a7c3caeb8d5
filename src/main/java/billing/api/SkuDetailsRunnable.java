/*
 * Binds a finished SKU details result to its query, so delivery can happen later on whatever
 * thread runs it.
 */
package billing.api;

/**
 * Passes a SKU details result to the listener of the query.
 */

public class SkuDetailsRunnable implements Runnable {

    public final BillingClientImpl.SkuDetailsQuery owner;
    public final SkuDetails.SkuDetailsResult result;

    public SkuDetailsRunnable(BillingClientImpl.SkuDetailsQuery query, SkuDetails.SkuDetailsResult skuDetailsResult) {
        owner = query;
        result = skuDetailsResult;
    }

    @Override
    public void run() {
        // The code and message are copied into a fresh BillingResult on each run, and the list is
        // passed through unchanged.
        BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = result.responseCode;
        builder.debugMessage = result.debugMessage;
        owner.listener.onSkuDetailsResponse(builder.build(), result.skuDetailsList);
    }
}
