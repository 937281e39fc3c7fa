/*
 * Value holder pairing a title and an optional saving percentage with a product, with equals,
 * hashCode and toString over all three fields.
 */
package app.premium;

import app.premium.billing.PendingProduct;

public final class ProductDisplayInfo {
    public final PendingProduct productData;
    public final Integer savingPercent;
    public final String title;

    /**
     * Arguments come as title, saving percent and product, which is not the order the fields are
     * declared in.
     */
    public ProductDisplayInfo(String str, Integer num, PendingProduct pendingProduct) {
        this.title = str;
        this.savingPercent = num;
        this.productData = pendingProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDisplayInfo)) {
            return false;
        }
        ProductDisplayInfo productDisplayInfo = (ProductDisplayInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, productDisplayInfo.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.savingPercent, productDisplayInfo.savingPercent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productData, productDisplayInfo.productData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title and saving percent add 0 when null, but productData is dereferenced, so hashCode
        // needs a non-null product; the fold is (titleHash * 31 + percentHash) * 31 + productHash.
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.savingPercent;
        if (num != null) {
            i = num.hashCode();
        }
        return this.productData.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "ProductDisplayInfo(title=" + this.title + ", savingPercent=" + this.savingPercent + ", productData=" + this.productData + ")";
    }
}
