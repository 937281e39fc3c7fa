package app.navigation;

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
}
