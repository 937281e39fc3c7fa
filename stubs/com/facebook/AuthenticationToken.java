// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no CREATOR here, unlike in the Facebook SDK's class, so readParcelable cannot rebuild
 * one.
 */
public final class AuthenticationToken implements Parcelable {
    private final String token;
    private final String expectedNonce;
    private final AuthenticationTokenHeader header;
    private final AuthenticationTokenClaims claims;
    private final String signature;

    public AuthenticationToken(Parcel parcel) {
        this.token = parcel.readString();
        this.expectedNonce = parcel.readString();
        this.header = new AuthenticationTokenHeader(parcel);
        this.claims = new AuthenticationTokenClaims(parcel);
        this.signature = parcel.readString();
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(expectedNonce);
        header.writeToParcel(dest, flags);
        claims.writeToParcel(dest, flags);
        dest.writeString(signature);
    }
}
