// Stand-in for the Audience Network SDK (com.facebook.ads), which comes only as an AAR: its views
// load no ad and show nothing.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** Bytes that the SDK passes between processes in a parcel. */
public final class WrappedParcelable implements Parcelable {
    private final byte[] bytes;

    public WrappedParcelable(Parcel in) {
        bytes = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }

    public static final Creator<WrappedParcelable> CREATOR = new Creator<WrappedParcelable>() {
        @Override
        public WrappedParcelable createFromParcel(Parcel in) {
            return new WrappedParcelable(in);
        }

        @Override
        public WrappedParcelable[] newArray(int size) {
            return new WrappedParcelable[size];
        }
    };
}
