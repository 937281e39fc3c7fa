/*
 * List item that pairs a playlist with a content-lock flag; two items are equal only when both the
 * playlist and the flag match, and the hash mixes both.
 */
package app.playlist.state;

import kotlin.jvm.internal.Intrinsics;

import catalog.Playlist;

public final class PlaylistItem extends ListItem {
    public final boolean isContentLocked;
    public final Playlist playlist;

    public PlaylistItem(Playlist playlist, boolean z) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
        this.isContentLocked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        if (!Intrinsics.areEqual(this.playlist, playlistItem.playlist) || this.isContentLocked != playlistItem.isContentLocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does; e.g. a playlist hash of 10 with
        // the flag set gives 310 + 1231 = 1541.
        return (this.playlist.hashCode() * 31) + (this.isContentLocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PlaylistItem(playlist=" + this.playlist + ", isContentLocked=" + this.isContentLocked + ")";
    }
}
