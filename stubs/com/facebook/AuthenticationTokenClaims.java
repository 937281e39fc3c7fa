// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only these nine claims and has no CREATOR. The Facebook SDK's class also carries profile
 * claims such as picture and birthday.
 */
public final class AuthenticationTokenClaims implements Parcelable {
    private final String jti;
    private final String iss;
    private final String aud;
    private final String nonce;
    private final long exp;
    private final long iat;
    private final String sub;
    private final String name;
    private final String email;

    public AuthenticationTokenClaims(Parcel parcel) {
        this.jti = parcel.readString();
        this.iss = parcel.readString();
        this.aud = parcel.readString();
        this.nonce = parcel.readString();
        this.exp = parcel.readLong();
        this.iat = parcel.readLong();
        this.sub = parcel.readString();
        this.name = parcel.readString();
        this.email = parcel.readString();
    }

    public String getSub() {
        return sub;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jti);
        dest.writeString(iss);
        dest.writeString(aud);
        dest.writeString(nonce);
        dest.writeLong(exp);
        dest.writeLong(iat);
        dest.writeString(sub);
        dest.writeString(name);
        dest.writeString(email);
    }
}
