// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

/** One button of an in-app message; the members keep the SDK's shrunk names. */
public class CTInAppNotificationButton implements Parcelable {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public JSONObject f;
    public HashMap g;
    public String h;
    public String i;
    public String j;
    public boolean k;

    public static final Creator<CTInAppNotificationButton> CREATOR = new Creator<CTInAppNotificationButton>() {
        @Override
        public CTInAppNotificationButton createFromParcel(Parcel parcel) {
            CTInAppNotificationButton button = new CTInAppNotificationButton();
            button.h = parcel.readString();
            button.i = parcel.readString();
            button.b = parcel.readString();
            button.a = parcel.readString();
            button.c = parcel.readString();
            button.d = parcel.readString();
            button.j = parcel.readString();
            button.k = parcel.readByte() != 0;
            try {
                button.f = parcel.readByte() == 0 ? null : new JSONObject(parcel.readString());
            } catch (JSONException ignored) {
            }
            button.e = parcel.readString();
            button.g = parcel.readHashMap(null);
            return button;
        }

        @Override
        public CTInAppNotificationButton[] newArray(int size) {
            return new CTInAppNotificationButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(h);
        dest.writeString(i);
        dest.writeString(b);
        dest.writeString(a);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(j);
        dest.writeByte((byte) (k ? 1 : 0));
        if (f == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(f.toString());
        }
        dest.writeString(e);
        dest.writeMap(g);
    }
}
