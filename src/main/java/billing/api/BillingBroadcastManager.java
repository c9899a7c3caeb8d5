/*
 * Wraps a broadcast receiver, built once per manager, that turns each received intent into a
 * billing result and a purchase list and hands both to one listener.
 */
package billing.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import billing.util.BillingUtils;

import java.util.List;

/**
 * Holds a BroadcastReceiver that passes received purchase updates to a {@link PurchasesUpdatedListener}.
 */

public class BillingBroadcastManager {

    public final BillingReceiver receiver;
    /**
     * Kept for the owner to register and unregister the receiver against, since no registration
     * happens in this class.
     */
    public final Context context;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        receiver = new BillingReceiver(purchasesUpdatedListener);
    }

    public class BillingReceiver extends BroadcastReceiver {

        public final PurchasesUpdatedListener listener;
        public boolean registered;

        BillingReceiver(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.listener = purchasesUpdatedListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The tag passed along is this class's name. The result and the purchases are both
            // read from the same intent before the listener is called once.
            BillingResult billingResult = BillingUtils.getBillingResult(intent, "BillingBroadcastManager");
            List<Purchase> purchases = BillingUtils.getPurchases(intent.getExtras());

            listener.onPurchasesUpdated(billingResult, purchases);
        }
    }
}
