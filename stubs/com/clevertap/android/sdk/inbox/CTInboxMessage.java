// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inbox;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * An inbox message; the members keep the SDK's shrunk names. The app's own creator
 * (app.inapp.ParcelableFactory) reads what writeToParcel writes.
 */
public class CTInboxMessage implements Parcelable {
    public String a;
    public String b;
    public String c;
    public String d;
    public JSONObject e = new JSONObject();
    public JSONObject f;
    public long g;
    public long h;
    public String i;
    /** Contents. */
    public ArrayList j = new ArrayList();
    /** Read. */
    public boolean k;
    /** Message id. */
    public String l;
    public String m;
    /** Tags. */
    public ArrayList n = new ArrayList();
    public String o;
    public JSONObject q;
    public CTInboxMessageType type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(o);
        dest.writeString(c);
        dest.writeString(i);
        dest.writeString(a);
        dest.writeLong(g);
        dest.writeLong(h);
        dest.writeString(l);
        writeJson(dest, f);
        writeJson(dest, e);
        dest.writeByte((byte) (k ? 1 : 0));
        dest.writeValue(type);
        writeList(dest, n);
        dest.writeString(b);
        writeList(dest, j);
        dest.writeString(m);
        dest.writeString(d);
        writeJson(dest, q);
    }

    private static void writeJson(Parcel dest, JSONObject json) {
        if (json == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(json.toString());
        }
    }

    private static void writeList(Parcel dest, ArrayList list) {
        if (list == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(list);
        }
    }
}
