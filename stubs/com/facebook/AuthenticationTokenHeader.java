// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthenticationTokenHeader implements Parcelable {
    private final String alg;
    private final String typ;
    private final String kid;

    public AuthenticationTokenHeader(Parcel parcel) {
        this.alg = parcel.readString();
        this.typ = parcel.readString();
        this.kid = parcel.readString();
    }

    public String getKid() {
        return kid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alg);
        dest.writeString(typ);
        dest.writeString(kid);
    }
}
