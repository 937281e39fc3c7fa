/*
 * Keeps a store purchase as an immutable value that Android can write into a Parcel and rebuild
 * later. writeToParcel and the nested Creator must visit the fields in one fixed order: skus,
 * acknowledged, orderId, purchaseTime, developerPayload, token, originalJson, signature. If one
 * side changes without the other, every later field is misread. equals, hashCode and toString
 * cover all eight fields.
 */
package com.obrezo.app.ui.premium;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A purchase still to be processed, carried in navigation arguments so that it survives process
 * death. Every part but the skus and the original JSON may be null.
 */
public final class PurchaseParcelable implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR. Because Creator implements the raw
     * Parcelable.Creator type, its methods return Object and Object[].
     */
    public static final Parcelable.Creator<PurchaseParcelable> CREATOR = new Creator();
    public final ArrayList<String> skus;
    public final Boolean acknowledged;
    public final String orderId;
    public final Long purchaseTime;
    public final DeveloperPayloadParcelable developerPayload;
    public final String token;
    public final String originalJson;
    public final String signature;

    public PurchaseParcelable(ArrayList<String> skus, Boolean acknowledged, String orderId, Long purchaseTime, DeveloperPayloadParcelable developerPayload, String token, String originalJson, String signature) {
        // A null skus or originalJson throws here at construction, so every instance holds both.
        Intrinsics.checkNotNullParameter(skus, "skus");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        this.skus = skus;
        this.acknowledged = acknowledged;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
        this.token = token;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseParcelable)) {
            return false;
        }
        PurchaseParcelable other = (PurchaseParcelable) obj;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional parts match each
        // other.
        return Intrinsics.areEqual(this.skus, other.skus) && Intrinsics.areEqual(this.acknowledged, other.acknowledged)
                && Intrinsics.areEqual(this.orderId, other.orderId) && Intrinsics.areEqual(this.purchaseTime, other.purchaseTime)
                && Intrinsics.areEqual(this.developerPayload, other.developerPayload) && Intrinsics.areEqual(this.token, other.token)
                && Intrinsics.areEqual(this.originalJson, other.originalJson) && Intrinsics.areEqual(this.signature, other.signature);
    }

    public final int hashCode() {
        Object[] parts = {this.skus, this.acknowledged, this.orderId, this.purchaseTime, this.developerPayload, this.token, this.originalJson, this.signature};
        int result = 0;
        for (Object part : parts) {
            // Null parts add 0 and the seed is 0. For example, if every part after the first
            // hashed to 0, the result would be h·31^7, where h is the hash of skus, wrapping on
            // int overflow.
            result = result * 31 + (part == null ? 0 : part.hashCode());
        }
        return result;
    }

    public final String toString() {
        return "PurchaseParcelable(skus=" + this.skus + ", acknowledged=" + this.acknowledged + ", orderId=" + this.orderId
                + ", purchaseTime=" + this.purchaseTime + ", developerPayload=" + this.developerPayload + ", token=" + this.token
                + ", originalJson=" + this.originalJson + ", signature=" + this.signature + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeStringList(this.skus);
        // Each nullable part is preceded by a 0/1 presence flag, which the Creator reads in the
        // same order.
        if (this.acknowledged == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the presence flag, the Boolean itself goes in as an int, 1 for true and 0 for
            // false.
            parcel.writeInt(this.acknowledged ? 1 : 0);
        }
        // orderId, token and signature need no flag, because writeString records a null and
        // readString gives it back.
        parcel.writeString(this.orderId);
        if (this.purchaseTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.purchaseTime);
        }
        if (this.developerPayload == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The payload writes itself inline, so its own CREATOR must consume exactly what it
            // wrote before token is read.
            this.developerPayload.writeToParcel(parcel, i);
        }
        parcel.writeString(this.token);
        parcel.writeString(this.originalJson);
        parcel.writeString(this.signature);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> skus = parcel.createStringArrayList();
            // The flag is read first, and a value follows only when the flag is non-zero. For
            // example, flag 1 then 0 gives false, while flag 0 gives null with nothing more read.
            Boolean acknowledged = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String orderId = parcel.readString();
            Long purchaseTime = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            DeveloperPayloadParcelable developerPayload = parcel.readInt() == 0 ? null : (DeveloperPayloadParcelable) DeveloperPayloadParcelable.CREATOR.createFromParcel(parcel);
            // Java evaluates the three readString calls left to right, so they match token,
            // originalJson and signature in that order. A null originalJson read from the parcel
            // fails the constructor's check.
            return new PurchaseParcelable(skus, acknowledged, orderId, purchaseTime, developerPayload, parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Lets Android allocate a typed array of this class when it reads several of them.
         */
        public final Object[] newArray(int i) {
            return new PurchaseParcelable[i];
        }
    }
}
