/*
 * A batch of tracks for a playlist, with a lastTracks flag and the playlist's progress info.
 * Equality and hashing cover all four fields, the nested progress info included.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistRoutine {
    public final PlaylistProgressInfo progressInfo;
    public final long playlistId;
    public final boolean lastTracks;
    public final List<Track2> tracks;

    /**
     * The untyped list is stored as List<Track2> without copying or element checks.
     */
    public PlaylistRoutine(long playlistId2, boolean lastTracks2, List tracks2, PlaylistProgressInfo progressInfo2) {
        this.playlistId = playlistId2;
        this.lastTracks = lastTracks2;
        this.tracks = tracks2;
        this.progressInfo = progressInfo2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistRoutine)) {
            return false;
        }
        PlaylistRoutine other = (PlaylistRoutine) obj;
        if (this.playlistId != other.playlistId) {
            return false;
        }
        if (this.lastTracks != other.lastTracks) {
            return false;
        }
        // Track lists must match element by element and in order.
        if (!Intrinsics.areEqual(this.tracks, other.tracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressInfo, other.progressInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.playlistId;
        // The long id is folded to 32 bits first, then lastTracks adds 1231 or 1237.
        int hashCode = (((((((int) (j ^ (j >>> 32))) * 31) + (this.lastTracks ? 1231 : 1237)) * 31) + this.tracks.hashCode()) * 31);
        return hashCode + this.progressInfo.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistRoutine(playlistId=");
        sb.append(this.playlistId);
        sb.append(", lastTracks=");
        sb.append(this.lastTracks);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", progressInfo=");
        // Prints the nested progress through PlaylistProgressInfo.toString.
        sb.append(this.progressInfo);
        sb.append(")");
        return sb.toString();
    }
}
