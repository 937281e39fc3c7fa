/*
 * Pairs a ShowParcelable and an EpisodeParcelable with an optional channel id so the three can go
 * through a Parcel together. The show and episode are required, and the constructor rejects null
 * for either. writeToParcel hands off to the show and then the episode, each writing its fields
 * inline. It ends with a flag and an optional long for the channel id. The Creator reads
 * everything back in that same order.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowEpisodeParcelable implements Parcelable {
    public static final Parcelable.Creator<ShowEpisodeParcelable> CREATOR = new Creator();
    public final EpisodeParcelable episode;
    public final Long channelId;
    public final ShowParcelable show;

    public ShowEpisodeParcelable(ShowParcelable show, EpisodeParcelable episode, Long channelId) {
        // A null show or episode throws here. That is what lets hashCode and writeToParcel call
        // their methods without null checks.
        Intrinsics.checkNotNullParameter(show, "show");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.show = show;
        this.episode = episode;
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowEpisodeParcelable)) return false;
        ShowEpisodeParcelable other = (ShowEpisodeParcelable) o;
        if (!Intrinsics.areEqual(this.show, other.show)) return false;
        if (!Intrinsics.areEqual(this.episode, other.episode)) return false;
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the show, then the episode, then the channel id with multiplier 31. A null
        // channel id adds 0.
        int hashCode = (this.episode.hashCode() + (this.show.hashCode() * 31)) * 31;
        Long l = this.channelId;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public String toString() {
        return "ShowEpisodeParcelable(show=" + this.show + ", episode=" + this.episode + ", channelId=" + this.channelId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.show.writeToParcel(out, flags);
        this.episode.writeToParcel(out, flags);
        Long l = this.channelId;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<ShowEpisodeParcelable> {
        @Override
        public ShowEpisodeParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The show must be read before the episode because their fields sit back to back with
            // no length prefix. Any other order would misread the data.
            return new ShowEpisodeParcelable(ShowParcelable.CREATOR.createFromParcel(parcel), EpisodeParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public ShowEpisodeParcelable[] newArray(int size) {
            return new ShowEpisodeParcelable[size];
        }
    }
}
