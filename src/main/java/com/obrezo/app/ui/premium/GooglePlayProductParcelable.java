/*
 * Carries a product's store listing through a Parcel so it can travel in navigation arguments.
 * writeToParcel writes the ten fields in a fixed order, and the nested Creator reads them back in
 * exactly that order; any field added, removed or moved must change both together. Every field but
 * skus and priceMicros may be null, and the nullable trial length is written behind a presence
 * flag. Equality, hash and text cover all ten fields.
 */
package com.obrezo.app.ui.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's side of a product, carried in navigation arguments.
 */
public final class GooglePlayProductParcelable implements Parcelable {
    public static final Parcelable.Creator<GooglePlayProductParcelable> CREATOR = new Creator();
    /**
     * A raw List, yet written with writeStringList and read back as an ArrayList of strings, so
     * its elements must be strings.
     */
    public final List skus;
    public final String price;
    public final String type;
    public final long priceMicros;
    public final String currencyCode;
    public final String title;
    public final String description;
    public final String rawProduct;
    public final String subscriptionPeriod;
    /**
     * Boxed so that a product without a trial can hold null rather than a number.
     */
    public final Integer trialPeriodDays;

    public GooglePlayProductParcelable(List skus, String price, String type, long priceMicros, String currencyCode, String title, String description, String rawProduct, String subscriptionPeriod, Integer trialPeriodDays) {
        // Only skus is checked for null; the strings and the trial length may be null.
        Intrinsics.checkNotNullParameter(skus, "skus");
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

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GooglePlayProductParcelable)) {
            return false;
        }
        GooglePlayProductParcelable other = (GooglePlayProductParcelable) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null field
        // matches only another null.
        return Intrinsics.areEqual(this.skus, other.skus) && Intrinsics.areEqual(this.price, other.price)
                && Intrinsics.areEqual(this.type, other.type) && this.priceMicros == other.priceMicros
                && Intrinsics.areEqual(this.currencyCode, other.currencyCode) && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.rawProduct, other.rawProduct)
                && Intrinsics.areEqual(this.subscriptionPeriod, other.subscriptionPeriod) && Intrinsics.areEqual(this.trialPeriodDays, other.trialPeriodDays);
    }

    public final int hashCode() {
        // priceMicros is boxed to a Long here so all ten fields fold the same way.
        Object[] parts = {this.skus, this.price, this.type, this.priceMicros, this.currencyCode, this.title, this.description, this.rawProduct, this.subscriptionPeriod, this.trialPeriodDays};
        int result = 0;
        for (Object part : parts) {
            // Each step multiplies by 31 and adds the field's hash, with 0 for null; two products
            // with the same fields in the same order get the same hash.
            result = result * 31 + (part == null ? 0 : part.hashCode());
        }
        return result;
    }

    public final String toString() {
        return "GooglePlayProductParcelable(skus=" + this.skus + ", price=" + this.price + ", type=" + this.type + ", priceMicros=" + this.priceMicros
                + ", currencyCode=" + this.currencyCode + ", title=" + this.title + ", description=" + this.description + ", rawProduct=" + this.rawProduct
                + ", subscriptionPeriod=" + this.subscriptionPeriod + ", trialPeriodDays=" + this.trialPeriodDays + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order, skus first and the trial flag last, is the order createFromParcel reads in.
        parcel.writeStringList(this.skus);
        parcel.writeString(this.price);
        parcel.writeString(this.type);
        parcel.writeLong(this.priceMicros);
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.rawProduct);
        parcel.writeString(this.subscriptionPeriod);
        // A 0/1 presence flag precedes the nullable trial length.
        if (this.trialPeriodDays == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only written when the flag is 1, so the reader takes the second int only then.
            parcel.writeInt(this.trialPeriodDays);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The list is read first, matching writeStringList as the first write.
            ArrayList<String> skus = parcel.createStringArrayList();
            // Arguments run left to right, matching the write order; the last readInt is the flag.
            // A trial of 7 days was written as 1 then 7 and reads back as 7; a null trial was
            // written as 0 and reads back as null.
            return new GooglePlayProductParcelable(skus, parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public final Object[] newArray(int i) {
            // Gives Android an array of the right type for unparcelling several products.
            return new GooglePlayProductParcelable[i];
        }
    }
}
