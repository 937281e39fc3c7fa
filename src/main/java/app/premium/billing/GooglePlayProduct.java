/*
 * Holds one store product listing as an immutable value: its SKUs, display price, price in
 * micro-units, currency, text, the raw product string, subscription period and optional trial
 * length. The constructor rejects null for every reference field except trialPeriodDays, so equals
 * and hashCode can read those fields without null checks. Equality compares all ten fields, and
 * hashCode folds the same fields in the same order, so equal objects get equal hashes.
 */
package app.premium.billing;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GooglePlayProduct {
    public final String currencyCode;
    public final String description;
    public final String price;
    public final long priceMicros;
    public final String rawProduct;
    public final String subscriptionPeriod;
    public final List skus;
    public final String title;
    /**
     * The only field that may be null; hashCode counts a null here as 0.
     */
    public final Integer trialPeriodDays;
    public final String type;

    public GooglePlayProduct(List skus, String price, String type, long priceMicros, String currencyCode, String title, String description, String rawProduct, String subscriptionPeriod, Integer trialPeriodDays) {
        // Each check fails with an exception naming the parameter before any field is assigned.
        Intrinsics.checkNotNullParameter(skus, "skus");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(rawProduct, "rawProduct");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        this.skus = skus;
        this.price = price;
        this.type = type;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.title = title;
        this.description = description;
        this.rawProduct = rawProduct;
        this.subscriptionPeriod = subscriptionPeriod;
        this.trialPeriodDays = trialPeriodDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePlayProduct)) {
            return false;
        }
        GooglePlayProduct googlePlayProduct = (GooglePlayProduct) obj;
        // priceMicros is compared as a primitive long; trialPeriodDays goes through areEqual, so
        // two nulls count as equal.
        return Intrinsics.areEqual(this.skus, googlePlayProduct.skus) && Intrinsics.areEqual(this.price, googlePlayProduct.price) && Intrinsics.areEqual(this.type, googlePlayProduct.type) && this.priceMicros == googlePlayProduct.priceMicros && Intrinsics.areEqual(this.currencyCode, googlePlayProduct.currencyCode) && Intrinsics.areEqual(this.title, googlePlayProduct.title) && Intrinsics.areEqual(this.description, googlePlayProduct.description) && Intrinsics.areEqual(this.rawProduct, googlePlayProduct.rawProduct) && Intrinsics.areEqual(this.subscriptionPeriod, googlePlayProduct.subscriptionPeriod) && Intrinsics.areEqual(this.trialPeriodDays, googlePlayProduct.trialPeriodDays);
    }

    @Override
    public final int hashCode() {
        // Starts from the SKU list's hash times 31 and folds in price and then type through
        // HashUtils.combine, in the same field order equals uses.
        int hashCode = HashUtils.combine(HashUtils.combine(this.skus.hashCode() * 31, 31, this.price), 31, this.type);
        long priceMicros = this.priceMicros;
        // The long priceMicros is folded to an int by XORing its high and low 32 bits, as
        // Long.hashCode does; e.g. 4294967297 (2^32 + 1) gives 1 ^ 1 = 0 in the low half.
        int hashCode2 = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((hashCode + (int) (priceMicros ^ (priceMicros >>> 32))) * 31, 31, this.currencyCode), 31, this.title), 31, this.description), 31, this.rawProduct), 31, this.subscriptionPeriod);
        Integer trialPeriodDays = this.trialPeriodDays;
        // A null trialPeriodDays adds 0 instead of throwing.
        return hashCode2 + (trialPeriodDays == null ? 0 : trialPeriodDays.hashCode());
    }

    @Override
    public final String toString() {
        List skus = this.skus;
        String price = this.price;
        String type = this.type;
        long priceMicros = this.priceMicros;
        String currencyCode = this.currencyCode;
        String title = this.title;
        String description = this.description;
        String rawProduct = this.rawProduct;
        String subscriptionPeriod = this.subscriptionPeriod;
        Integer trialPeriodDays = this.trialPeriodDays;
        // Fields are read into locals and joined in constructor-parameter order; a missing
        // trialPeriodDays prints as null.
        return ("GooglePlayProduct(skus=" + skus + ", price=" + price + ", type=" + type + ", priceMicros=" + priceMicros + ", currencyCode=" + currencyCode + ", title=" + title + ", description=" + description + ", rawProduct=" + rawProduct + ", subscriptionPeriod=" + subscriptionPeriod + ", trialPeriodDays=" + trialPeriodDays) + ")";
    }
}
