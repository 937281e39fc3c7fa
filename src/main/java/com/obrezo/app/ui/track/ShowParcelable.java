/*
 * A Parcelable show identity: a primitive long id plus a nullable name and slug, compared by
 * value. The parcel layout is id, name, slug with no presence flags, since a primitive id cannot
 * be null. The nested Creator reads in that order and puts the name first to fit the constructor's
 * parameter order.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowParcelable implements Parcelable {
    public static final Parcelable.Creator<ShowParcelable> CREATOR = new Creator();
    public final long id;
    public final String name;
    public final String slug;

    /**
     * The parameter order is name, id, slug, which differs from both the field order and the
     * parcel order.
     */
    public ShowParcelable(String name, long id, String slug) {
        this.id = id;
        this.name = name;
        this.slug = slug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowParcelable)) return false;
        ShowParcelable other = (ShowParcelable) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.slug, other.slug)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XORing its high and low halves, as Long.hashCode
        // does. For example, id 5 gives 5, then (5*31+nameHash)*31+slugHash.
        int hashCode = ((((int) (id ^ (id >>> 32))) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String str = this.slug;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowParcelable(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", slug=");
        return com.mbridge.msdk.d.c_2.m(sb, this.slug, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.slug);
    }

    public static final class Creator implements Parcelable.Creator<ShowParcelable> {
        @Override
        public ShowParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The id is written first, ahead of name and slug
            long id = parcel.readLong();
            String name = parcel.readString();
            String slug = parcel.readString();
            // The values are reordered here to fit the constructor's name-first signature.
            return new ShowParcelable(name, id, slug);
        }

        @Override
        public ShowParcelable[] newArray(int size) {
            return new ShowParcelable[size];
        }
    }
}
