/*
 * Parcelable pair of a product and its Google Play product data, either of which may be null. Two
 * instances are equal when both parts are equal. Each part is written after a presence flag so the
 * creator can restore nulls exactly.
 */
package com.obrezo.app.ui.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductDataParcelable implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProductDataParcelable> CREATOR = new Creator();
    public final GooglePlayProductParcelable googleProductParcelable;
    public final ProductParcelable productParcelable;

    public ProductDataParcelable(ProductParcelable productParcelable2, GooglePlayProductParcelable googlePlayProductParcelable) {
        this.productParcelable = productParcelable2;
        this.googleProductParcelable = googlePlayProductParcelable;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDataParcelable)) {
            return false;
        }
        ProductDataParcelable productDataParcelable = (ProductDataParcelable) obj;
        if (!Intrinsics.areEqual(this.productParcelable, productDataParcelable.productParcelable)) {
            return false;
        }
        return Intrinsics.areEqual(this.googleProductParcelable, productDataParcelable.googleProductParcelable);
    }

    /**
     * The hash is 31 * h(productParcelable) + h(googleProductParcelable), with null counting as 0.
     * For example, both null gives 0, and only a product with hash 5 gives 155.
     */
    public final int hashCode() {
        ProductParcelable productParcelable2 = this.productParcelable;
        int i = 0;
        int hashCode = (productParcelable2 == null ? 0 : productParcelable2.hashCode()) * 31;
        GooglePlayProductParcelable googlePlayProductParcelable = this.googleProductParcelable;
        if (googlePlayProductParcelable != null) {
            i = googlePlayProductParcelable.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ProductDataParcelable(productParcelable=" + this.productParcelable + ", googleProductParcelable=" + this.googleProductParcelable + ")";
    }

    /**
     * Each part is written as an int flag (0 for null, 1 for present), followed by the nested
     * object's own data when present. The creator reads in the same order, so reordering either
     * side misreads every later value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ProductParcelable productParcelable2 = this.productParcelable;
        if (productParcelable2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            productParcelable2.writeToParcel(parcel, i);
        }
        GooglePlayProductParcelable googlePlayProductParcelable = this.googleProductParcelable;
        if (googlePlayProductParcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        googlePlayProductParcelable.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first flag and its object are fully
            // read before the second flag.
            return new ProductDataParcelable((ProductParcelable) (parcel.readInt() == 0 ? null : ProductParcelable.CREATOR.createFromParcel(parcel)), (GooglePlayProductParcelable) (parcel.readInt() != 0 ? GooglePlayProductParcelable.CREATOR.createFromParcel(parcel) : null));
        }

        public final Object[] newArray(int i) {
            return new ProductDataParcelable[i];
        }
    }
}
