/*
 * Value type for the playlist detail screen's navigation arguments. fromBundle reads playlistId,
 * playlistSlug and play from a Bundle, with a fallback for each missing key. equals, hashCode and
 * toString all cover the same three fields, so instances built from bundles with the same values
 * compare equal and hash alike.
 */
package app.playlist4;

import app.args.BundleArgs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailFragmentArgs implements NavArgs {
    public final long playlistId;
    public final String playlistSlug;
    public final boolean play;

    /**
     * Parameter order is id, play, slug, which differs from the field order; fromBundle passes
     * them in exactly this order.
     */
    public PlaylistDetailFragmentArgs(long playlistId, boolean play, String playlistSlug) {
        this.playlistId = playlistId;
        this.playlistSlug = playlistSlug;
        this.play = play;
    }

    public static final PlaylistDetailFragmentArgs fromBundle(Bundle bundle) {
        String string;
        long id;
        boolean play = false;
        // If the playlistId check fails, the id falls back to -1 instead of throwing.
        if (BundleArgs.hasArgument(bundle, "bundle", PlaylistDetailFragmentArgs.class, "playlistId")) {
            id = bundle.getLong("playlistId");
        } else {
            id = -1;
        }
        // A missing slug gives null, and a missing play flag leaves it false.
        if (bundle.containsKey("playlistSlug")) {
            string = bundle.getString("playlistSlug");
        } else {
            string = null;
        }
        if (bundle.containsKey("play")) {
            play = bundle.getBoolean("play");
        }
        return new PlaylistDetailFragmentArgs(id, play, string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistDetailFragmentArgs)) {
            return false;
        }
        PlaylistDetailFragmentArgs args = (PlaylistDetailFragmentArgs) obj;
        if (this.playlistId != args.playlistId || !Intrinsics.areEqual(this.playlistSlug, args.playlistSlug) || this.play != args.play) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        long id = this.playlistId;
        String str = this.playlistSlug;
        if (str != null) {
            i = str.hashCode();
        }
        // Adds the slug hash (0 for null) to the id folded to 32 bits times 31, multiplies by 31,
        // then adds 1231 or 1237 for play as Boolean.hashCode does. For example, id 1 with a null
        // slug and play true gives (0 + 1*31)*31 + 1231 = 2192.
        return ((i + (((int) (id ^ (id >>> 32))) * 31)) * 31) + (this.play ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistDetailFragmentArgs(playlistId=");
        sb.append(this.playlistId);
        sb.append(", playlistSlug=");
        sb.append(this.playlistSlug);
        sb.append(", play=");
        // The builder, play and the closing parenthesis go to a helper, and its return value is
        // the finished string.
        return com.mbridge.msdk.d.c_2.n(sb, this.play, ")");
    }
}
