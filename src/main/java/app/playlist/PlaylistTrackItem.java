/*
 * PlaylistListItem pairing a playlist with a DrataDexEntry track. The constructor checks both for
 * null, and both take part in equality, hashing and text.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DrataDexEntry;

import catalog.Playlist;

public final class PlaylistTrackItem extends PlaylistListItem {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistTrackItem)) {
            return false;
        }
        PlaylistTrackItem other = (PlaylistTrackItem) obj;
        // Intrinsics.areEqual is a null-safe equals, although the constructor already rejects
        // nulls.
        if (!Intrinsics.areEqual(this.playlist, other.playlist)) {
            return false;
        }
        return Intrinsics.areEqual(this.track, other.track);
    }

    @Override
    public final int hashCode() {
        // The hash is the playlist hash times 31 plus the track hash, so items that differ in
        // either field usually hash apart.
        return this.track.hashCode() + (this.playlist.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrackItem(playlist=" + this.playlist + ", track=" + this.track + ")";
    }

    public final Playlist playlist;
    public final DrataDexEntry track;

    public PlaylistTrackItem(Playlist playlist, DrataDexEntry track) {
        super();

        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(track, "track");

        this.playlist = playlist;
        this.track = track;
    }

    @Override
    public final Playlist getPlaylist() {
        return this.playlist;
    }
}
