// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * An in-app message; the members keep the SDK's shrunk names. The app's own creator
 * (app.inapp.ParcelableFactory) reads what writeToParcel writes, in the same order.
 */
public class CTInAppNotification implements Parcelable {
    public String A;
    public String B;
    public Character C;
    public boolean D;
    public long E;
    public String F;
    public String G;
    public int H;
    public int I;
    public String J;
    public int L;
    public int M;
    public boolean N;
    public boolean O;
    public String b;
    public JSONObject c;
    public String d;
    public int e;
    /** Buttons. */
    public ArrayList f = new ArrayList();
    public String g;
    public JSONObject h;
    public String i;
    public boolean j;
    public String k;
    public boolean l;
    public int m;
    public int n;
    public boolean o;
    public String p;
    public String q;
    public CTInAppType r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public JSONObject w;
    public String x;
    public int y;
    /** Media, one per orientation. */
    public ArrayList z = new ArrayList();

    /** The address of a custom HTML in-app, written between the tablet flag and the JS flag. */
    public String getCustomInAppUrl() {
        return i;
    }

    /** The media for the given orientation, or null when the message has none for it. */
    public CTInAppNotificationMedia f(int orientation) {
        for (Object item : z) {
            CTInAppNotificationMedia media = (CTInAppNotificationMedia) item;
            if (media.a == orientation) {
                return media;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(q);
        dest.writeString(g);
        dest.writeValue(r);
        dest.writeString(p);
        writeBoolean(dest, l);
        writeBoolean(dest, D);
        writeBoolean(dest, j);
        dest.writeInt(y);
        dest.writeInt(I);
        dest.writeInt(H);
        dest.writeValue(C);
        dest.writeInt(m);
        dest.writeInt(n);
        dest.writeInt(L);
        dest.writeInt(M);
        writeJson(dest, w);
        dest.writeString(k);
        writeJson(dest, h);
        writeJson(dest, c);
        dest.writeString(J);
        dest.writeString(F);
        dest.writeString(G);
        dest.writeString(d);
        dest.writeString(A);
        dest.writeString(B);
        dest.writeTypedList(f);
        dest.writeTypedList(z);
        writeBoolean(dest, o);
        dest.writeInt(e);
        writeBoolean(dest, u);
        dest.writeString(i);
        writeBoolean(dest, v);
        writeBoolean(dest, t);
        writeBoolean(dest, s);
        writeBoolean(dest, N);
        writeBoolean(dest, O);
        dest.writeString(x);
        dest.writeString(b);
        dest.writeLong(E);
    }

    static void writeBoolean(Parcel dest, boolean value) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    static void writeJson(Parcel dest, Object json) {
        if (json == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(json.toString());
        }
    }
}
