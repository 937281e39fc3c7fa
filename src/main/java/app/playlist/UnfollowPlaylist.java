/*
 * Unfollow action carrying a playlist name that may be null; two instances are equal exactly when
 * their names are equal or both null.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class UnfollowPlaylist extends PlaylistAction {
    public final String playlistName;

    public UnfollowPlaylist(String str) {
        this.playlistName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnfollowPlaylist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistName, ((UnfollowPlaylist) obj).playlistName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.playlistName;
        // A null name hashes to 0, matching equals, which treats two null names as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads UnfollowedPlaylist rather than the class name.
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("UnfollowedPlaylist(playlistName="), this.playlistName, ")");
    }
}
