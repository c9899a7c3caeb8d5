/*
 * Marker type for consume callbacks; it declares no methods.
 */
package billing.api;

public interface ConsumeListener {
}
