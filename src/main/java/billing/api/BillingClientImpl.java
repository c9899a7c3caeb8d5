/*
 * Connects to the store's billing service through InAppBillingStandIn, and mainHandler delivers
 * each answer to its listener on the main thread. startConnection registers the purchases-updated
 * receiver at most once and marks the client ready; until then launchBillingFlow returns
 * SERVICE_UNAVAILABLE. Sku queries and consume tasks run one at a time on a single background
 * thread. endConnection unregisters the receiver and shuts that thread down.
 */
package billing.api;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingStandIn;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the store's billing service. Answers reach the listeners on the main thread; purchase
 * updates arrive as broadcasts through BillingBroadcastManager.
 */
public class BillingClientImpl extends BillingClient {

    private static final String TAG = "BillingClient";

    private final Context context;
    private final BillingBroadcastManager broadcastManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean ready;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        // Keeps the application context, so the receiver registration is tied to no single
        // activity.
        this.context = context.getApplicationContext();
        this.broadcastManager = new BillingBroadcastManager(this.context, listener);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // The registered flag stops a second startConnection from registering the receiver twice.
        if (!broadcastManager.receiver.registered) {
            IntentFilter filter = new IntentFilter(InAppBillingStandIn.ACTION_PURCHASES_UPDATED);
            // The flags overload exists from API 33; RECEIVER_NOT_EXPORTED accepts broadcasts only
            // from this app and the system.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(broadcastManager.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(broadcastManager.receiver, filter);
            }
            broadcastManager.receiver.registered = true;
        }
        // Set before the post, so isReady() is already true when the listener runs; setup always
        // reports OK.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(BillingResponseCode.result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        if (broadcastManager.receiver.registered) {
            context.unregisterReceiver(broadcastManager.receiver);
            broadcastManager.receiver.registered = false;
        }
        // A shut-down executor rejects later submits, so the async calls cannot be used after
        // this, though tasks already queued still run.
        executor.shutdown();
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        executor.submit(new SkuDetailsQuery(params, listener));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponseCode.result(BillingResponseCode.SERVICE_UNAVAILABLE);
        }
        InAppBillingStandIn.launchPurchaseFlow(activity, params.skuDetails.getProductId());
        // OK here means the flow was started, not that a purchase was made.
        return BillingResponseCode.result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeListener listener) {
        executor.submit(new BillingCallable(this, params, listener));
    }

    /**
     * Consumes the purchase so it can be bought again; only a successful consume is reported.
     */
    public void consume(ConsumeParams params, ConsumeListener listener) {
        // Runs on the calling thread; the returned code decides whether the listener hears
        // anything.
        int responseCode = InAppBillingStandIn.consume(params.purchaseToken);
        if (responseCode == BillingResponseCode.OK) {
            mainHandler.post(new ConsumeRunnable(listener));
        } else {
            Log.w(TAG, "consume failed with response code " + responseCode);
        }
    }

    /**
     * An inner class, so run() can post to the enclosing client's mainHandler.
     */
    public class SkuDetailsQuery implements Runnable {
        public final SkuDetailsParams params;
        public final SkuDetailsResponseListener listener;

        SkuDetailsQuery(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            this.params = params;
            this.listener = listener;
        }

        @Override
        public void run() {
            List<SkuDetails> details = new ArrayList<>();
            // Each entry is one JSON string; a malformed one is logged and skipped, so three
            // strings with one bad yield two SkuDetails.
            for (String json : InAppBillingStandIn.getSkuDetails(params.skuType, params.skusList)) {
                try {
                    details.add(new SkuDetails(json));
                } catch (JSONException e) {
                    Log.w(TAG, "Got a JSON exception trying to decode SkuDetails: " + e);
                }
            }
            // Reports OK with whatever parsed, even an empty list.
            mainHandler.post(new SkuDetailsRunnable(this, new SkuDetails.SkuDetailsResult(BillingResponseCode.OK, null, details)));
        }
    }
}
