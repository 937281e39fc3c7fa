/*
 * Playlist state carrying one loaded, non-null playlist, with equality, hash and text form all
 * taken from that playlist.
 */
package app.playlist;

import catalog.Playlist;
import app.playlist.state.PlaylistState;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistLoaded extends PlaylistState {

    public final Playlist playlist;

    public PlaylistLoaded(Playlist playlist) {
        super();
        // Rejects null at construction, which lets hashCode call playlist.hashCode without a null
        // guard.
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlist, ((PlaylistLoaded) obj).playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        // The text form wraps the playlist's own toString as PlaylistLoaded(playlist=...).
        return "PlaylistLoaded(playlist=" + this.playlist + ")";
    }
}
