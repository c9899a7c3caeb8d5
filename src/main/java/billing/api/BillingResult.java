/*
 * Carries a billing response code and is created through a builder.
 */
package billing.api;

public final class BillingResult {

    public int responseCode;

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    public static class BillingResultBuilder {

        public int responseCode;
        public String debugMessage;

        private BillingResultBuilder() {
        }

        /**
         * Only responseCode reaches the result; the builder's debugMessage is not copied into it.
         */
        public BillingResult build() {
            BillingResult billingResult = new BillingResult();
            billingResult.responseCode = responseCode;
            return billingResult;
        }
    }
}
