package app.billing2;

/**
 * Result of a purchase update that Play answered with an error code: no purchases come with it.
 */
public final class PurchasesEmpty extends PurchaseResult {

	public static final PurchasesEmpty INSTANCE = new PurchasesEmpty();

	private PurchasesEmpty() {
	}

	@Override
	public final String toString() {
		return "Empty";
	}
}
