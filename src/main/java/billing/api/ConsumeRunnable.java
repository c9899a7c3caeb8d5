/*
 * Runnable that reports BillingResponseCode.CONSUME_RESULT, with a null second argument, to its
 * listener.
 */
package billing.api;

import app.ads.ConsumeResponseHandler;

public class ConsumeRunnable implements Runnable {

    public final ConsumeListener listener;

    /**
     * The listener must be a ConsumeResponseHandler, since run casts it.
     */
    public ConsumeRunnable(ConsumeListener consumeListener) {
        this.listener = consumeListener;
    }

    @Override
    public void run() {
        ((ConsumeResponseHandler) listener).onConsumeResponse(BillingResponseCode.CONSUME_RESULT, null);
    }
}
