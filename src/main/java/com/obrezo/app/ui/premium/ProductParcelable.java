/*
 * Carries one product's fifteen nullable fields across a Parcel: ids, type, display price and
 * micros, currency, label, description, raw product data, billing term unit and duration, ISO 8601
 * periods, trial and popular flags, and sku. equals and hashCode work on the values of all fifteen
 * fields. writeToParcel and the creator must handle the fields in the same order with the same
 * encoding. Strings are written directly, while boxed numbers, booleans and the enum follow a
 * presence flag.
 */
package com.obrezo.app.ui.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.mbridge.msdk.strings.StringConcat;

import app.premium.billing.BillingPeriod;

public final class ProductParcelable implements Parcelable {
    public static final Parcelable.Creator<ProductParcelable> CREATOR = new Creator();
    public final String currencyCode;
    public final String description;
    public final String label;
    public final Boolean popular;
    public final String price;
    /**
     * Boxed so that it can be null, which is distinct from a zero amount; it is parcelled behind a
     * presence flag.
     */
    public final Long priceMicros;
    public final String productId;
    public final String rawProduct;
    public final String sku;
    public final String subscriptionPeriodISO8601;
    public final Integer termDuration;
    /**
     * Parcelled by enum name, so renaming a BillingPeriod constant breaks parcels written with the
     * old name; valueOf throws IllegalArgumentException for an unknown name.
     */
    public final BillingPeriod termUnit;
    public final String trialPeriodISO8601;
    public final Boolean trial;
    public final String type;

    /**
     * The parameter order here is also the parcel order. Many neighbouring parameters are Strings,
     * so a swapped argument compiles without complaint.
     */
    public ProductParcelable(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, BillingPeriod billingPeriod, Integer num, String str8, String str9, Boolean bool, Boolean bool2, String str10) {
        this.productId = str;
        this.price = str2;
        this.type = str3;
        this.priceMicros = l;
        this.currencyCode = str4;
        this.label = str5;
        this.description = str6;
        this.rawProduct = str7;
        this.termUnit = billingPeriod;
        this.termDuration = num;
        this.subscriptionPeriodISO8601 = str8;
        this.trialPeriodISO8601 = str9;
        this.trial = bool;
        this.popular = bool2;
        this.sku = str10;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field with null-safe equality; termUnit uses ==, which is enough for enum
     * constants.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductParcelable)) {
            return false;
        }
        ProductParcelable productParcelable = (ProductParcelable) obj;
        if (!Intrinsics.areEqual(this.productId, productParcelable.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, productParcelable.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, productParcelable.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceMicros, productParcelable.priceMicros)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, productParcelable.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, productParcelable.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, productParcelable.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawProduct, productParcelable.rawProduct)) {
            return false;
        }
        if (this.termUnit != productParcelable.termUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termDuration, productParcelable.termDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPeriodISO8601, productParcelable.subscriptionPeriodISO8601)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialPeriodISO8601, productParcelable.trialPeriodISO8601)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trial, productParcelable.trial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popular, productParcelable.popular)) {
            return false;
        }
        return Intrinsics.areEqual(this.sku, productParcelable.sku);
    }

    /**
     * A 31-based fold over the fields in constructor order, with null as 0 and overflow wrapping.
     * For example, with only sku set to s the hash is s.hashCode(), and with only productId p set
     * it is p.hashCode() * 31^14.
     */
    public final int hashCode() {
        String str = this.productId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.price;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.priceMicros;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.currencyCode;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.label;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.description;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.rawProduct;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        BillingPeriod billingPeriod = this.termUnit;
        int hashCode9 = (hashCode8 + (billingPeriod == null ? 0 : billingPeriod.hashCode())) * 31;
        Integer num = this.termDuration;
        int hashCode10 = (hashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.subscriptionPeriodISO8601;
        int hashCode11 = (hashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.trialPeriodISO8601;
        int hashCode12 = (hashCode11 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Boolean bool = this.trial;
        int hashCode13 = (hashCode12 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.popular;
        int hashCode14 = (hashCode13 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str10 = this.sku;
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode14 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductParcelable(productId=");
        sb.append(this.productId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", priceMicros=");
        sb.append(this.priceMicros);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", rawProduct=");
        sb.append(this.rawProduct);
        sb.append(", termUnit=");
        sb.append(this.termUnit);
        sb.append(", termDuration=");
        sb.append(this.termDuration);
        sb.append(", subscriptionPeriodISO8601=");
        sb.append(this.subscriptionPeriodISO8601);
        sb.append(", trialPeriodISO8601=");
        sb.append(this.trialPeriodISO8601);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", popular=");
        sb.append(this.popular);
        sb.append(", sku=");
        return StringConcat.build(sb, this.sku, ")");
    }

    /**
     * writeString copes with null strings itself. The boxed Long, Integer, Booleans and the enum
     * get an int flag (0 for null, 1 for present) before their value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.productId);
        parcel.writeString(this.price);
        parcel.writeString(this.type);
        Long l = this.priceMicros;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeString(this.rawProduct);
        BillingPeriod billingPeriod = this.termUnit;
        if (billingPeriod == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The name is written rather than the ordinal, so reordering the enum's constants does
            // not change how stored values read back.
            parcel.writeString(billingPeriod.name());
        }
        Integer num = this.termDuration;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.subscriptionPeriodISO8601);
        parcel.writeString(this.trialPeriodISO8601);
        Boolean bool = this.trial;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A present Boolean takes two ints, so a present false is written as 1 then 0, and a
            // null as a single 0.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.popular;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        // sku is written last; the creator's final readString must stay aligned with it.
        parcel.writeString(this.sku);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // in write order. For example, for priceMicros a flag int is read, then a long only if
            // the flag is non-zero; popular's condition is inverted in form but decodes the same
            // way.
            return new ProductParcelable(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : BillingPeriod.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new ProductParcelable[i];
        }
    }
}
