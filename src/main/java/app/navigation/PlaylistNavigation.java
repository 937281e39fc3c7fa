package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.playlist2.PlaylistContextHost;

/**
 * The navigation a playlist list tab hands its view model: the tag dialog, a playlist and the
 * premium page are opened through it.
 */
public abstract class PlaylistNavigation extends app.navigator.ChannelSearchState implements PlaylistContextHost {
    public PlaylistNavigation(NavController navController, int kind) {
        super(navController, kind);
    }

    /** A playlist's page, looked up by its id, without starting it. */
    public final void openPlaylist(long playlistId) {
        Bundle args = new Bundle();
        args.putLong("playlistId", playlistId);
        args.putString("playlistSlug", null);
        args.putBoolean("play", false);
        navigate(navController, 2131427465, args);
    }
}
