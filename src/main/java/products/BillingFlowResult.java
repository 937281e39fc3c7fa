package products;

/**
 * Outcome of launching a Google Play purchase flow. Only SUCCESS goes on to the processing
 * screen; FAILURE covers a flow that Play did not start, so the purchase ends with no purchases.
 */
public enum BillingFlowResult {
    SUCCESS,
    FAILURE
}
