package billing.api;

/**
 * The constructor is private, so instances cannot be made with new outside this class.
 */
public final class ConsumeParams {
    public String developerPayload;
    public String purchaseToken;

    private ConsumeParams() {
    }

}
