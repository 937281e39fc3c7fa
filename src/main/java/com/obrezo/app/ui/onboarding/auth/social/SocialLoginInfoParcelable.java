/*
 * Holds the email, provider, token and display name of a social login as an immutable value that
 * can travel between screens in a Parcel. ConfirmPasswordFragment reads one from its navigation
 * arguments. equals, hashCode and toString are all computed over the same four fields.
 * writeToParcel writes those fields in a fixed order.
 */
package com.obrezo.app.ui.onboarding.auth.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.F_2;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginInfoParcelable implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SocialLoginInfoParcelable> CREATOR = new F_2(6);
    public final String email;
    public final String provider;
    public final String token;
    public final String displayName;

    /**
     * Every value must be non-null. hashCode depends on this when it calls email.hashCode() and
     * displayName.hashCode() directly.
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
        // A return of 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialLoginInfoParcelable)) {
            return false;
        }
        SocialLoginInfoParcelable parcelable = (SocialLoginInfoParcelable) o;
        String email = parcelable.email;
        if (!Intrinsics.areEqual(this.email, email)) {
            return false;
        }
        if (!Intrinsics.areEqual(provider, parcelable.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, parcelable.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, parcelable.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds email, provider and token through HashUtils.combine with 31, then adds
        // displayName's hash. It uses exactly the fields that equals compares, so equal instances
        // get equal hashes.
        int partial = HashUtils.combine(HashUtils.combine(email.hashCode() * 31, 31, provider), 31, token);
        return displayName.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("SocialLoginInfoParcelable(email=").append(email).append(", provider=").append(provider)
                .append(", token=").append(token).append(", displayName="), displayName, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel format: CREATOR has to read the four strings back as email,
        // provider, token, displayName, or the values end up in the wrong fields.
        out.writeString(email);
        out.writeString(provider);
        out.writeString(token);
        out.writeString(displayName);
    }
}
