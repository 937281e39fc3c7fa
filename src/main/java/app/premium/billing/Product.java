/*
 * Describes one purchasable product as an immutable value: store ids, display and micro-unit
 * prices, currency, label and description, the raw product string, billing term, ISO 8601 period
 * strings, and trial and popular flags. Every field is a nullable reference, so equals uses
 * areEqual or == for each and hashCode counts a null as 0. Both walk the fifteen fields in the
 * same order, so equal products hash alike.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public final String productId;
    public final String price;
    public final String type;
    /**
     * A Long, unlike the primitive in GooglePlayProduct, so a product may have no micro-unit price
     * at all.
     */
    public final Long priceMicros;
    public final String currencyCode;
    public final String label;
    public final String description;
    public final String rawProduct;
    /**
     * Together with termDuration, this gives the unit and count of one billing term; both may be
     * null.
     */
    public final BillingPeriod termUnit;
    public final Integer termDuration;
    /**
     * Period strings in ISO 8601 duration form, held as text and not parsed here.
     */
    public final String subscriptionPeriodISO8601;
    public final String trialPeriodISO8601;
    public final Boolean trial;
    public final Boolean popular;
    /**
     * Kept as a field separate from productId; neither is derived from the other here.
     */
    public final String sku;

    /**
     * No argument is checked, so any field may arrive null; equals, hashCode and toString all
     * allow for that.
     */
    public Product(String productId, String price, String type, Long priceMicros, String currencyCode, String label, String description, String rawProduct, BillingPeriod termUnit, Integer termDuration, String subscriptionPeriodISO8601, String trialPeriodISO8601, Boolean trial, Boolean popular, String sku) {
        this.productId = productId;
        this.price = price;
        this.type = type;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.label = label;
        this.description = description;
        this.rawProduct = rawProduct;
        this.termUnit = termUnit;
        this.termDuration = termDuration;
        this.subscriptionPeriodISO8601 = subscriptionPeriodISO8601;
        this.trialPeriodISO8601 = trialPeriodISO8601;
        this.trial = trial;
        this.popular = popular;
        this.sku = sku;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product product = (Product) o;
        // termUnit is compared by reference with ==, while every other field goes through
        // areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.productId, product.productId) && Intrinsics.areEqual(this.price, product.price) && Intrinsics.areEqual(this.type, product.type) && Intrinsics.areEqual(this.priceMicros, product.priceMicros) && Intrinsics.areEqual(this.currencyCode, product.currencyCode) && Intrinsics.areEqual(this.label, product.label) && Intrinsics.areEqual(this.description, product.description) && Intrinsics.areEqual(this.rawProduct, product.rawProduct) && this.termUnit == product.termUnit && Intrinsics.areEqual(this.termDuration, product.termDuration) && Intrinsics.areEqual(this.subscriptionPeriodISO8601, product.subscriptionPeriodISO8601) && Intrinsics.areEqual(this.trialPeriodISO8601, product.trialPeriodISO8601) && Intrinsics.areEqual(this.trial, product.trial) && Intrinsics.areEqual(this.popular, product.popular) && Intrinsics.areEqual(this.sku, product.sku);
    }

    @Override
    public final int hashCode() {
        String productId = this.productId;
        // Each step adds one field's hash, 0 for null, and multiplies by 31; e.g. a product whose
        // only non-null field is sku hashes to sku.hashCode(), since every earlier step stays 0.
        int result = (productId == null ? 0 : productId.hashCode()) * 31;
        String price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        Long priceMicros = this.priceMicros;
        // Long.hashCode folds the 64-bit value by XORing its halves, so 4990000 hashes to itself.
        result = (result + (priceMicros == null ? 0 : priceMicros.hashCode())) * 31;
        String currencyCode = this.currencyCode;
        result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String rawProduct = this.rawProduct;
        result = (result + (rawProduct == null ? 0 : rawProduct.hashCode())) * 31;
        BillingPeriod termUnit = this.termUnit;
        result = (result + (termUnit == null ? 0 : termUnit.hashCode())) * 31;
        Integer termDuration = this.termDuration;
        result = (result + (termDuration == null ? 0 : termDuration.hashCode())) * 31;
        String subscriptionPeriodISO8601 = this.subscriptionPeriodISO8601;
        result = (result + (subscriptionPeriodISO8601 == null ? 0 : subscriptionPeriodISO8601.hashCode())) * 31;
        String trialPeriodISO8601 = this.trialPeriodISO8601;
        result = (result + (trialPeriodISO8601 == null ? 0 : trialPeriodISO8601.hashCode())) * 31;
        Boolean trial = this.trial;
        // Boolean hashes are 1231 for true and 1237 for false, so a null flag (0) hashes apart
        // from false.
        result = (result + (trial == null ? 0 : trial.hashCode())) * 31;
        Boolean popular = this.popular;
        result = (result + (popular == null ? 0 : popular.hashCode())) * 31;
        String sku = this.sku;
        return result + (sku != null ? sku.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder carries every field but sku; sku and the closing parenthesis go to
        // StringBuilders.concat as separate arguments.
        return StringBuilders.concat(new StringBuilder("Product(productId=").append(this.productId).append(", price=").append(this.price)
                .append(", type=").append(this.type).append(", priceMicros=").append(this.priceMicros).append(", currencyCode=").append(this.currencyCode)
                .append(", label=").append(this.label).append(", description=").append(this.description).append(", rawProduct=").append(this.rawProduct)
                .append(", termUnit=").append(this.termUnit).append(", termDuration=").append(this.termDuration)
                .append(", subscriptionPeriodISO8601=").append(this.subscriptionPeriodISO8601).append(", trialPeriodISO8601=").append(this.trialPeriodISO8601)
                .append(", trial=").append(this.trial).append(", popular=").append(this.popular).append(", sku="), this.sku, ")");
    }
}
