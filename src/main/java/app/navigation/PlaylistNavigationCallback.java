package app.navigation;

import app.playlist.PlaylistDetailListener;

/**
 * The playlist detail screen's listener for a playlist that does not exist: the view model takes
 * the screen back through the navigator it holds.
 */
public final class PlaylistNavigationCallback implements PlaylistDetailListener {
    public final Object navigator;

    public PlaylistNavigationCallback(Object navigator) {
        this.navigator = navigator;
    }
}
