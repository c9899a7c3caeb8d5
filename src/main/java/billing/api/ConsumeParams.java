/*
 * Parameters for consuming a purchase, which can be created only through its builder.
 */
package billing.api;

public final class ConsumeParams {
    public String developerPayload;
    public String purchaseToken;

    private ConsumeParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Only the purchase token is copied, so developerPayload stays null in built params, and a
         * token that was never set stays null too.
         */
        public ConsumeParams build() {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = purchaseToken;
            return consumeParams;
        }
    }

}
