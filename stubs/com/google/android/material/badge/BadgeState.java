// Stand-in for com.google.android.material.badge.BadgeState (Material Components ship only as an
// AAR from Google's repository): the saved state of a badge, kept across configuration changes.
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState {
    private BadgeState() {
    }

    /**
     * The badge's fields, under the names the callers read and write them by: a the resource id,
     * b and c the background and badge text colours, d the alpha, e the number, f the max
     * character count, g the locale, h the content description, i the plurals resource, k the
     * gravity, l the visibility, m to r the offsets.
     */
    public static final class State implements Parcelable {
        public int a;
        public Integer b;
        public Integer c;
        public int d = 255;
        public int e = -2;
        public int f = -2;
        public Locale g;
        public String h;
        public int i;
        public int j;
        public Integer k;
        public Boolean l = Boolean.TRUE;
        public Integer m;
        public Integer n;
        public Integer o;
        public Integer p;
        public Integer q;
        public Integer r;

        public State(int unused) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(a);
            dest.writeSerializable(b);
            dest.writeSerializable(c);
            dest.writeInt(d);
            dest.writeInt(e);
            dest.writeInt(f);
            dest.writeString(h);
            dest.writeInt(i);
            dest.writeSerializable(k);
            dest.writeSerializable(m);
            dest.writeSerializable(n);
            dest.writeSerializable(o);
            dest.writeSerializable(p);
            dest.writeSerializable(q);
            dest.writeSerializable(r);
            dest.writeSerializable(l);
            dest.writeSerializable(g);
        }
    }
}
