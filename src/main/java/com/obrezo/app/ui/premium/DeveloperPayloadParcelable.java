/*
 * Holds a purchase's member id and nonce as a value that can be written to and read from a Parcel.
 * writeToParcel writes the two longs in a fixed order and the nested Creator reads them back in
 * that same order. Equality, hash and text all use both fields.
 */
package com.obrezo.app.ui.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A purchase's developer payload, carried in navigation arguments.
 */
public final class DeveloperPayloadParcelable implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DeveloperPayloadParcelable> CREATOR = new Creator();
    public final long memberId;
    public final long nonce;

    public DeveloperPayloadParcelable(long memberId, long nonce) {
        this.memberId = memberId;
        this.nonce = nonce;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeveloperPayloadParcelable)) {
            return false;
        }
        DeveloperPayloadParcelable other = (DeveloperPayloadParcelable) obj;
        // Two payloads are equal when both longs match, whatever instance holds them.
        return this.memberId == other.memberId && this.nonce == other.nonce;
    }

    public final int hashCode() {
        // For example, memberId 1 and nonce 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.memberId) * 31 + Long.hashCode(this.nonce);
    }

    public final String toString() {
        return "DeveloperPayloadParcelable(memberId=" + this.memberId + ", nonce=" + this.nonce + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order, memberId then nonce, must match the reads in createFromParcel.
        parcel.writeLong(this.memberId);
        parcel.writeLong(this.nonce);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readLong fills memberId and the
            // second fills nonce.
            return new DeveloperPayloadParcelable(parcel.readLong(), parcel.readLong());
        }

        public final Object[] newArray(int i) {
            return new DeveloperPayloadParcelable[i];
        }
    }
}
