/*
 * Pairs a plan key with its list of products as a value object, comparing and hashing both.
 */
package app.premium.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MobilePlan {
    public final String key;
    public final List products;

    /**
     * Only key is checked for null; the ArrayList is kept as the same list, not copied, so later
     * changes to it show through.
     */
    public MobilePlan(String key, ArrayList products) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.products = products;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobilePlan)) {
            return false;
        }
        MobilePlan mobilePlan = (MobilePlan) obj;
        return Intrinsics.areEqual(this.key, mobilePlan.key) && Intrinsics.areEqual(this.products, mobilePlan.products);
    }

    @Override
    public final int hashCode() {
        // The result is the key hash times 31 plus the products hash, in the same order equals
        // compares them; a null products list throws here.
        return this.products.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MobilePlan(key=" + this.key + ", products=" + this.products + ")";
    }
}
