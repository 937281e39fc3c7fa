/*
 * A PurchaseResult carrying a non-null list of purchases, with value equality over that list.
 */
package app.billing2;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PurchasesFailed extends PurchaseResult {

	public final List purchases;

	public PurchasesFailed(List purchases) {
		// Passing null throws here, which lets hashCode call the list directly.
		Intrinsics.checkNotNullParameter(purchases, "purchases");
		this.purchases = purchases;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PurchasesFailed)) {
			return false;
		}
		PurchasesFailed purchasesFailed = (PurchasesFailed) obj;
		return Intrinsics.areEqual(this.purchases, purchasesFailed.purchases);
	}

	@Override
	public final int hashCode() {
		return this.purchases.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as ApiFailed(purchases=[...]), using the list's own rendering.
		return CodeUtils.appendList(new StringBuilder("ApiFailed(purchases="), this.purchases, ")");
	}
}
