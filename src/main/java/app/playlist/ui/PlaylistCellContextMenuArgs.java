/*
 * Navigation arguments made of one playlist id. fromBundle rebuilds them from a Bundle and refuses
 * a bundle that lacks the id, since no default is declared. Equality and hashing use only the id,
 * so two instances with the same id are interchangeable.
 */
package app.playlist.ui;

import app.coroutines2.HashUtils;

import app.args.BundleArgs;
import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class PlaylistCellContextMenuArgs implements NavArgs {
    public final long playlistId;

    public PlaylistCellContextMenuArgs(long playlistId) {
        this.playlistId = playlistId;
    }

    /**
     * Throws IllegalArgumentException when the id key is absent, and never substitutes a default
     * value.
     */
    public static final PlaylistCellContextMenuArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.containsArgument(bundle, "bundle", PlaylistCellContextMenuArgs.class, "playlistId")) {
            throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
        }
        // The id is read as a long under the same key that was checked.
        return new PlaylistCellContextMenuArgs(bundle.getLong("playlistId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistCellContextMenuArgs)) {
            return false;
        }
        PlaylistCellContextMenuArgs playlistCellContextMenuArgs = (PlaylistCellContextMenuArgs) obj;
        if (this.playlistId != playlistCellContextMenuArgs.playlistId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.playlistId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does. For example, id 5 gives
        // 5, and id 1L<<32 gives 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaylistCellContextMenuArgs(playlistId=");
        return HashUtils.appendLongAndEnd(this.playlistId, ")", builder);
    }
}
