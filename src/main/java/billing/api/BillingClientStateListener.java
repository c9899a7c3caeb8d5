/*
 * Callbacks for a billing client's connection setup and its disconnection.
 */
package billing.api;

public interface BillingClientStateListener {

    /**
     * Callback for setup process.
     */
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
