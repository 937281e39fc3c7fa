package app.navigation;

import androidx.navigation.NavController;

/**
 * The faceted playlists tab's navigation, built on the tab's controller for each new view.
 */
public final class PlaylistsNavigation extends PlaylistNavigation {
    // Each screen's navigator passes its own kind; no other screen's uses this one.
    private static final int KIND = 11;

    public PlaylistsNavigation(NavController navController) {
        super(navController, KIND);
    }
}
