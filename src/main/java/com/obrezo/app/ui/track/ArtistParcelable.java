/*
 * An immutable artist record that can be sent through Android Parcels: a nullable id, a name and a
 * short biography. equals, hashCode and toString are all based on these values. writeToParcel and
 * the nested Creator must agree on field order: a presence flag with the optional id, then the
 * name, then the biography. Equal instances hash equally because both equals and hashCode use the
 * same three fields.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArtistParcelable implements Parcelable {
    public static final Parcelable.Creator<ArtistParcelable> CREATOR = new Creator();
    public final Long id;
    public final String name;
    public final String shortBiography;

    public ArtistParcelable(Long id, String name, String shortBiography) {
        this.id = id;
        this.name = name;
        this.shortBiography = shortBiography;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArtistParcelable)) return false;
        ArtistParcelable other = (ArtistParcelable) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.shortBiography, other.shortBiography)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Long l = this.id;
        // Fields are combined in order with multiplier 31, and a null counts as 0. For example, id
        // 2 with null name and biography gives (2*31+0)*31+0 = 1922.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shortBiography;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ArtistParcelable(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortBiography=");
        return com.mbridge.msdk.d.c_2.m(sb, this.shortBiography, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long l = this.id;
        // A null id is written as a 0 flag with no long after it. Otherwise 1 is written and then
        // the value, so the reader knows whether a long follows.
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        out.writeString(this.name);
        out.writeString(this.shortBiography);
    }

    public static final class Creator implements Parcelable.Creator<ArtistParcelable> {
        @Override
        public ArtistParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in write order: the flag decides whether a long follows, then the
            // name, then the biography. Java evaluates arguments left to right, which keeps this
            // order.
            return new ArtistParcelable(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
        }

        @Override
        public ArtistParcelable[] newArray(int size) {
            return new ArtistParcelable[size];
        }
    }
}
