/*
 * A PurchaseResult holding a list of purchases; two instances are equal when their lists are equal
 * element by element.
 */
package app.billing2;

import app.core2.CodeUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PurchasesSuccess extends PurchaseResult {

	public final List purchases;

	/**
	 * There is no null check here, so purchases may be null.
	 */
	public PurchasesSuccess(ArrayList arrayList) {
		this.purchases = arrayList;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PurchasesSuccess)) {
			return false;
		}
		PurchasesSuccess purchasesSuccess = (PurchasesSuccess) obj;
		return Intrinsics.areEqual(this.purchases, purchasesSuccess.purchases);
	}

	@Override
	public final int hashCode() {
		List list = this.purchases;
		// A null list hashes to 0, and equals treats two null lists as equal, so the two stay
		// consistent.
		if (list == null) {
			return 0;
		}
		return list.hashCode();
	}

	@Override
	public final String toString() {
		// Printed as Success(purchases=[...]).
		return CodeUtils.appendList(new StringBuilder("Success(purchases="), this.purchases, ")");
	}
}
