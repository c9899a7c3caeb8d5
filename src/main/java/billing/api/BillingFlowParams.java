/*
 * Parameters for launching a purchase flow, made through a builder whose build copies its seven
 * fields into a new params object.
 */
package billing.api;

public class BillingFlowParams {

    public String accountId;
    public SkuDetails skuDetails;
    public String oldSku;
    public String oldPurchaseToken;
    public boolean vrMode;
    /**
     * Stays zero unless the builder sets another proration mode.
     */
    public int prorationMode = 0;
    public String profileId;


    public static BillingFlowParamsBuilder newBuilder() {
        return new BillingFlowParamsBuilder();
    }


    /**
     * Only skuDetails has a setter; the other builder fields are public and are set directly
     * before build.
     */
    public static class BillingFlowParamsBuilder {

        public String accountId;
        public SkuDetails skuDetails;
        public String oldSku;
        public String oldPurchaseToken;
        public boolean vrMode;
        public int prorationMode = 0;
        public String profileId;

        private BillingFlowParamsBuilder() {
        }

        public BillingFlowParamsBuilder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * Each build returns a fresh object, so later changes to the builder do not alter params
         * that were already built.
         */
        public BillingFlowParams build() {
            BillingFlowParams billingFlowParams = new BillingFlowParams();
            billingFlowParams.skuDetails = skuDetails;
            billingFlowParams.accountId = accountId;
            billingFlowParams.oldSku = oldSku;
            billingFlowParams.oldPurchaseToken = oldPurchaseToken;
            billingFlowParams.vrMode = vrMode;
            billingFlowParams.prorationMode = prorationMode;
            billingFlowParams.profileId = profileId;
            return billingFlowParams;
        }
    }
}
