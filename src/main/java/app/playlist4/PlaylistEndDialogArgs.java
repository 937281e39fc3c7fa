/*
 * Holds the end dialog's single required navigation argument, read from a Bundle by fromBundle.
 * Equality, hash and text are all based on playlistId alone.
 */
package app.playlist4;

import app.args.BundleArgs;

import app.coroutines2.HashUtils;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PlaylistEndDialogArgs implements NavArgs {
    public final long playlistId;

    public PlaylistEndDialogArgs(long playlistId) {
        this.playlistId = playlistId;
    }

    public static final PlaylistEndDialogArgs fromBundle(Bundle bundle) {
        // There is no fallback here: a missing playlistId throws IllegalArgumentException.
        if (!BundleArgs.hasArgument(bundle, "bundle", PlaylistEndDialogArgs.class, "playlistId")) {
            throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
        }
        long id = bundle.getLong("playlistId");
        return new PlaylistEndDialogArgs(id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistEndDialogArgs) || this.playlistId != ((PlaylistEndDialogArgs) obj).playlistId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.playlistId;
        // Folds the 64-bit id into 32 bits as Long.hashCode does; for example, 5 gives 5 and -1
        // gives 0.
        return (int) (id ^ (id >>> 32));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaylistEndDialogArgs(playlistId=");
        // The HashUtils call receives the id, ")" and the prefixed builder, and its result is
        // returned as the text.
        return HashUtils.appendLongAndEnd(this.playlistId, ")", builder);
    }
}
