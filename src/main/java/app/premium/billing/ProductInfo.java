/*
 * Groups three product lists: existing, available and purchased. Only availableProducts has an
 * element type, GooglePlayProduct; the other two are raw lists. Any list may be null, and equals,
 * hashCode and toString all allow for that.
 */
package app.premium.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductInfo {
    public final List existingProducts;
    public final List<GooglePlayProduct> availableProducts;
    public final List purchasedProducts;

    public ProductInfo(List existingProducts, List availableProducts, List purchasedProducts) {
        this.existingProducts = existingProducts;
        // All three lists are stored as passed, not copied, so a caller who changes one later
        // changes this value and its hash.
        this.availableProducts = availableProducts;
        this.purchasedProducts = purchasedProducts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) o;
        return Intrinsics.areEqual(this.existingProducts, productInfo.existingProducts) && Intrinsics.areEqual(this.availableProducts, productInfo.availableProducts) && Intrinsics.areEqual(this.purchasedProducts, productInfo.purchasedProducts);
    }

    @Override
    public final int hashCode() {
        List existingProducts = this.existingProducts;
        // e.g. with existingProducts empty and the others null, the empty list hashes to 1, which
        // gives 1 * 31 * 31 = 961.
        int result = (existingProducts == null ? 0 : existingProducts.hashCode()) * 31;
        List availableProducts = this.availableProducts;
        result = (result + (availableProducts == null ? 0 : availableProducts.hashCode())) * 31;
        List purchasedProducts = this.purchasedProducts;
        return result + (purchasedProducts != null ? purchasedProducts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductInfo(existingProducts=" + this.existingProducts + ", availableProducts=" + this.availableProducts + ", purchasedProducts=" + this.purchasedProducts + ")";
    }
}
