package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrezo.app.ui.onboarding.auth.social.SocialLoginInfoParcelable;

/**
 * The parcel creators merged under this name; the kind picks the class. The one kind in use, 6,
 * is the social login data, read in the order its writeToParcel writes.
 */
public final class F_2 implements Parcelable.Creator<SocialLoginInfoParcelable> {
    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SocialLoginInfoParcelable createFromParcel(Parcel parcel) {
        String email = parcel.readString();
        String provider = parcel.readString();
        String token = parcel.readString();
        String displayName = parcel.readString();
        return new SocialLoginInfoParcelable(email, provider, token, displayName);
    }

    @Override
    public SocialLoginInfoParcelable[] newArray(int size) {
        return new SocialLoginInfoParcelable[size];
    }
}
