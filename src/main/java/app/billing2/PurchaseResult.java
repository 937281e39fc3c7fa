package app.billing2;

/**
 * What a purchase flow reports on the transaction bus: a fixed status, the purchases made, or
 * the purchases that failed.
 */
public abstract class PurchaseResult {
}
