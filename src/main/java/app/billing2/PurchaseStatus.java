/*
 * Four fixed PurchaseResult markers; they define no equals of their own, so they are told apart by
 * reference and compared with ==.
 */
package app.billing2;

public final class PurchaseStatus extends PurchaseResult {
	public static final PurchaseStatus initial = new PurchaseStatus();
	public static final PurchaseStatus loading = new PurchaseStatus();
	public static final PurchaseStatus restored = new PurchaseStatus();
	public static final PurchaseStatus failed = new PurchaseStatus();
}
