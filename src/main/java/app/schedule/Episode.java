/*
 * Holds one episode's slug, start time, artists tagline, tracks and free flag as a value object.
 * The constructor also derives episodeId from the first track when that track is a Track2. equals,
 * hashCode and toString use the five constructor values and leave episodeId out.
 */
package app.schedule;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;
import app.model2.Track;
import app.model2.Track2;

import com.mbridge.msdk.d.c_2;

import java.util.List;

import org.joda.time.DateTime;

public final class Episode {
    public final DateTime startAt;
    public final String artistsTagline;
    public final String slug;
    public final boolean isFree;
    public final List<Track> tracks;
    // An episode is one of its show's scheduled events, whose id each of its tracks carries.
    public final Long episodeId;

    public Episode(String str, DateTime dateTime, String str2, List list, boolean z) {
        super();
        this.slug = str;
        this.startAt = dateTime;
        this.artistsTagline = str2;
        this.tracks = list;
        this.isFree = z;
        // A null or empty list, or a first track that is not a Track2, leaves episodeId null.
        Object firstTrack = list != null ? CollectionsKt.firstOrNull(list) : null;
        this.episodeId = firstTrack instanceof Track2 ? ((Track2) firstTrack).eventId : null;
    }

    /**
     * Returns the first track's id boxed, or null when the list is empty.
     */
    public final Long getFirstTrackId() {
        Track firstOrNull = (Track) CollectionsKt.firstOrNull(this.tracks);
        if (firstOrNull != null) {
            return Long.valueOf(firstOrNull.id);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, ((Episode) other).slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startAt, ((Episode) other).startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistsTagline, ((Episode) other).artistsTagline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, ((Episode) other).tracks)) {
            return false;
        }
        if (this.isFree != ((Episode) other).isFree) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.slug;
        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // before the next field is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        DateTime dateTime = this.startAt;
        int hashCode2 = (hashCode + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        String str2 = this.artistsTagline;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return HashUtils.hashList(this.tracks, hashCode3, 31) + (this.isFree ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return c_2.n(new StringBuilder("Episode(slug=").append(this.slug).append(", startAt=").append(this.startAt)
                .append(", artistsTagline=").append(this.artistsTagline).append(", tracks=").append(this.tracks)
                .append(", isFree="), this.isFree, ")");
    }
}
