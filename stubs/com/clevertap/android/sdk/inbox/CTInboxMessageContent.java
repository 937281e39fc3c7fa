// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inbox;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONArray;

/**
 * One content item of an inbox message; the members keep the SDK's shrunk names. The app's own
 * creator (app.inapp.ParcelableFactory) reads what writeToParcel writes.
 */
public class CTInboxMessageContent implements Parcelable {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public String e;
    public JSONArray f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeString(l);
        dest.writeString(h);
        dest.writeString(i);
        dest.writeString(g);
        dest.writeByte((byte) (d ? 1 : 0));
        dest.writeByte((byte) (c ? 1 : 0));
        dest.writeString(a);
        dest.writeString(e);
        if (f == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(f.toString());
        }
        dest.writeString(b);
        dest.writeString(j);
    }
}
