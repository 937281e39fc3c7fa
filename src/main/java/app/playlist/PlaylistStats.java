/*
 * PlaylistListItem holding only a playlist, which the constructor requires to be non-null.
 * Equality, hash and text depend on that playlist alone, so two instances with equal playlists are
 * interchangeable. getPlaylist returns it.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import catalog.Playlist;

public final class PlaylistStats extends PlaylistListItem {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaylistStats)) return false;
        PlaylistStats other = (PlaylistStats) obj;
        return Intrinsics.areEqual(this.playlist, other.playlist);
    }

    @Override
    public final int hashCode() {
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        return "Stats(playlist=" + this.playlist + ")";
    }

    public final Playlist playlist;

    public PlaylistStats(Playlist playlist) {
        super();

        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
    }

    @Override
    public final Playlist getPlaylist() {
        return this.playlist;
    }
}
