/*
 * Wraps a transaction's package name as a value object. Equality, hash and text form all come from
 * that one string, which may be null.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetails {
    public final String packageName;

    public TransactionDetails(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionDetails)) {
            return false;
        }
        TransactionDetails transactionDetails = (TransactionDetails) o;
        return Intrinsics.areEqual(this.packageName, transactionDetails.packageName);
    }

    @Override
    public final int hashCode() {
        String packageName = this.packageName;
        // A null name hashes to 0, which agrees with equals, where two null names are equal;
        // Payment folds this hash into its own.
        return packageName == null ? 0 : packageName.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("TransactionDetails(packageName="), this.packageName, ")");
    }
}
