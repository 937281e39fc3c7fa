/*
 * A Parcelable episode: slug, start time, artist tagline, a list of TrackWithContextParcelable and
 * a free flag. writeToParcel writes the slug, the start time (serialized), the tagline, the track
 * count with each track, then the flag. The nested Creator reads the same sequence. The track list
 * is written with no presence flag, so it always comes back as a list, possibly empty.
 * ShowEpisodeParcelable embeds this class inline in its own parcel layout.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class EpisodeParcelable implements Parcelable {
    public static final Parcelable.Creator<EpisodeParcelable> CREATOR = new Creator();
    public final String artistsTagline;
    public final boolean isFree;
    public final String slug;
    public final DateTime startAt;
    /**
     * writeToParcel calls size on this list, so it must be non-null when parcelled.
     */
    public final List tracks;

    public EpisodeParcelable(String slug, DateTime startAt, String artistsTagline, ArrayList tracks, boolean isFree) {
        this.slug = slug;
        this.startAt = startAt;
        this.artistsTagline = artistsTagline;
        this.tracks = tracks;
        this.isFree = isFree;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeParcelable)) return false;
        EpisodeParcelable other = (EpisodeParcelable) o;
        if (!Intrinsics.areEqual(this.slug, other.slug)) return false;
        if (!Intrinsics.areEqual(this.startAt, other.startAt)) return false;
        if (!Intrinsics.areEqual(this.artistsTagline, other.artistsTagline)) return false;
        if (!Intrinsics.areEqual(this.tracks, other.tracks)) return false;
        return this.isFree == other.isFree;
    }

    @Override
    public int hashCode() {
        String str = this.slug;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        AbstractInstant instant = this.startAt;
        int hashCode2 = (hashCode + (instant == null ? 0 : instant.hashCode())) * 31;
        String str2 = this.artistsTagline;
        // Slug, start time and tagline are folded with multiplier 31. That running value is passed
        // with the tracks to HashUtils.hashList, then 1231 is added when isFree is true and 1237
        // when it is false.
        return ((HashUtils.hashList(this.tracks, (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31)) + (this.isFree ? 1231 : 1237));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EpisodeParcelable(slug=");
        sb.append(this.slug);
        sb.append(", startAt=");
        sb.append(this.startAt);
        sb.append(", artistsTagline=");
        sb.append(this.artistsTagline);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", isFree=");
        return com.mbridge.msdk.d.c_2.n(sb, this.isFree, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.slug);
        out.writeSerializable(this.startAt);
        out.writeString(this.artistsTagline);
        List list = this.tracks;
        // The count comes before the tracks so the Creator knows when to stop. Each track writes
        // its own fields in place.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((TrackWithContextParcelable) it.next()).writeToParcel(out, flags);
        }
        out.writeInt(this.isFree ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<EpisodeParcelable> {
        @Override
        public EpisodeParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String slug = parcel.readString();
            // The start time was written with writeSerializable, so it is read back that way and
            // cast.
            DateTime startAt = (DateTime) parcel.readSerializable();
            String artistsTagline = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList tracks = new ArrayList(readInt);
            int index = 0;
            // The loop reads exactly the written number of tracks; for 0 it is skipped.
            while (index != readInt) {
                tracks.add(TrackWithContextParcelable.CREATOR.createFromParcel(parcel));
                index++;
            }
            // The free flag is read last, after every track, matching where it was written. A
            // nonzero value means free.
            return new EpisodeParcelable(slug, startAt, artistsTagline, tracks, parcel.readInt() != 0);
        }

        @Override
        public EpisodeParcelable[] newArray(int size) {
            return new EpisodeParcelable[size];
        }
    }
}
