/*
 * PlaylistListItem that carries a playlist, whether it is followed, and a ContentState. Equality,
 * hash and text use all three fields. The constructor requires the playlist to be non-null, and
 * getPlaylist returns it.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import catalog.Playlist;
import app.belletix.ContentState;

public final class PlaylistHeader extends PlaylistListItem {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistHeader)) {
            return false;
        }
        PlaylistHeader other = (PlaylistHeader) obj;
        if (!Intrinsics.areEqual(this.playlist, other.playlist)) {
            return false;
        }
        if (this.isFollowed != other.isFollowed) {
            return false;
        }
        // contentState is compared by reference.
        return this.contentState == other.contentState;
    }

    @Override
    public final int hashCode() {
        // The hash is (playlist hash × 31 + 1231 for true or 1237 for false) × 31, plus the
        // contentState hash. These are the same Boolean hash values Java uses. For example, a
        // followed item gives (h × 31 + 1231) × 31 + c.
        return this.contentState.hashCode() + ((((this.playlist.hashCode() * 31) + (this.isFollowed ? 1231 : 1237)) * 31));
    }

    @Override
    public final String toString() {
        return "Header(playlist=" + this.playlist + ", isFollowed=" + this.isFollowed + ", contentState=" + this.contentState + ")";
    }

    public final Playlist playlist;
    public final boolean isFollowed;
    public final ContentState contentState;

    public PlaylistHeader(Playlist playlist, boolean isFollowed, ContentState contentState) {
        super();

        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
        this.isFollowed = isFollowed;
        this.contentState = contentState;
    }

    @Override
    public final Playlist getPlaylist() {
        return this.playlist;
    }
}
