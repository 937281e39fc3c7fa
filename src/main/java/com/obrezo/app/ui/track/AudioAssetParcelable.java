/*
 * The Parcelable form of an audio asset: a nullable Long size and a java.net.URI. The size goes
 * into the Parcel as a flag plus an optional long, then the URI as a Serializable. The nested
 * Creator reads them back in that order. ContentParcelable holds lists of these and turns each one
 * into an AudioAsset.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

public final class AudioAssetParcelable implements Parcelable {
    public static final Parcelable.Creator<AudioAssetParcelable> CREATOR = new Creator();
    /**
     * Nullable; null is kept distinct from any size through the 0/1 presence flag.
     */
    public final Long size;
    public final URI uri;

    public AudioAssetParcelable(Long size, URI uri) {
        this.size = size;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioAssetParcelable)) return false;
        AudioAssetParcelable other = (AudioAssetParcelable) o;
        if (!Intrinsics.areEqual(this.size, other.size)) return false;
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        return true;
    }

    public int hashCode() {
        Long l = this.size;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        URI uri = this.uri;
        return hashCode + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AudioAssetParcelable(size=" + this.size + ", uri=" + this.uri + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long l = this.size;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        // URI implements Serializable, so it is stored by Java serialization rather than as a
        // string.
        out.writeSerializable(this.uri);
    }

    public static final class Creator implements Parcelable.Creator<AudioAssetParcelable> {
        @Override
        public AudioAssetParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast is needed because readSerializable returns Serializable. The size flag must
            // be read first because it comes before the URI.
            return new AudioAssetParcelable(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (URI) parcel.readSerializable());
        }

        @Override
        public AudioAssetParcelable[] newArray(int size) {
            return new AudioAssetParcelable[size];
        }
    }
}
