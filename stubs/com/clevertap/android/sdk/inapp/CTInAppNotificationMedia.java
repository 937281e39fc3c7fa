// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.os.Parcel;
import android.os.Parcelable;

/** One image or video of an in-app message; the members keep the SDK's shrunk names. */
public class CTInAppNotificationMedia implements Parcelable {
    /** Orientation. */
    public int a;
    /** Cache key. */
    public String b;
    /** Content type. */
    public String c;
    /** Media URL. */
    public String d;

    public static final Creator<CTInAppNotificationMedia> CREATOR = new Creator<CTInAppNotificationMedia>() {
        @Override
        public CTInAppNotificationMedia createFromParcel(Parcel parcel) {
            CTInAppNotificationMedia media = new CTInAppNotificationMedia();
            media.d = parcel.readString();
            media.c = parcel.readString();
            media.b = parcel.readString();
            media.a = parcel.readInt();
            return media;
        }

        @Override
        public CTInAppNotificationMedia[] newArray(int size) {
            return new CTInAppNotificationMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(d);
        dest.writeString(c);
        dest.writeString(b);
        dest.writeInt(a);
    }
}
