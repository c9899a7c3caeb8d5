/*
 * Holds the billing response codes and builds a BillingResult carrying just one of them.
 */
package billing.api;

/**
 * Response codes of the billing calls.
 */
public final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int ERROR = 6;

    /**
     * What a successful consume reports.
     */
    public static final BillingResult CONSUME_RESULT = result(OK);

    private BillingResponseCode() {
    }

    public static BillingResult result(int responseCode) {
        BillingResult.BillingResultBuilder builder = BillingResult.newBuilder();
        // Only the code is set on the builder before build().
        builder.responseCode = responseCode;
        return builder.build();
    }
}
