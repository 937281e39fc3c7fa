/*
 * Carries the four strings of a social login (email, provider, token and display name) as an
 * immutable Parcelable value, so it can travel inside a Bundle. The constructor rejects null for
 * every field. equals and hashCode cover all four fields, and writeToParcel writes them in
 * declaration order for CREATOR to read back.
 */
package com.obrezo.app.ui.auth.social;

import app.inapp.ParcelableFactory;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.mbridge.msdk.d.c_2;

public final class SocialLoginInfoParcelable implements Parcelable {
    /**
     * CREATOR must read the four strings in the same order writeToParcel writes them, or fields
     * would be swapped on restore.
     */
    public static final Parcelable.Creator<SocialLoginInfoParcelable> CREATOR = new ParcelableFactory(3);

    public final String email;

    public final String provider;

    public final String token;

    public final String displayName;

    /**
     * Each checkNotNullParameter throws on a null argument, so all four fields stay non-null for
     * the object's life.
     */
    public SocialLoginInfoParcelable(String email, String provider, String token, String displayName) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.email = email;
        this.provider = provider;
        this.token = token;
        this.displayName = displayName;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when all four strings match, and an object of any other
        // class never equals one.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginInfoParcelable)) {
            return false;
        }
        SocialLoginInfoParcelable socialLoginInfoParcelable = (SocialLoginInfoParcelable) obj;
        if (!Intrinsics.areEqual(this.email, socialLoginInfoParcelable.email) || !Intrinsics.areEqual(this.provider, socialLoginInfoParcelable.provider) || !Intrinsics.areEqual(this.token, socialLoginInfoParcelable.token) || !Intrinsics.areEqual(this.displayName, socialLoginInfoParcelable.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares. Every field is non-null, so none of
        // the hashCode calls can throw.
        return this.displayName.hashCode() + HashUtils.combine(HashUtils.combine(this.email.hashCode() * 31, 31, this.provider), 31, this.token);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialLoginInfoParcelable(email=");
        sb.append(this.email);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", displayName=");
        return c_2.m(sb, this.displayName, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written in declaration order, and the flags argument is not used.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.email);
        parcel.writeString(this.provider);
        parcel.writeString(this.token);
        parcel.writeString(this.displayName);
    }
}
