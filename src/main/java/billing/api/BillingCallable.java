/*
 * Callable that runs one consume call on the client with a fixed params object and listener, so
 * the call can be handed to an executor.
 */
package billing.api;

import java.util.concurrent.Callable;

public class BillingCallable implements Callable {

    public final BillingClientImpl client;
    public final ConsumeListener listener;
    public final ConsumeParams params;

    public BillingCallable(BillingClientImpl billingClientImpl, ConsumeParams consumeParams, ConsumeListener consumeListener) {
        this.client = billingClientImpl;
        this.params = consumeParams;
        this.listener = consumeListener;
    }

    @Override
    public Object call() {
        client.consume(params, listener);
        // Returns null because the callable yields no value of its own.
        return null;
    }
}
