package playlistnavigation

import androidx.navigation.NavController
import app.navigation.PlaylistNavigation

/**
 * The full-screen playlists' navigation, built on the main controller for each new view: a
 * playlist and the premium page are opened through it.
 */
class FullScreenPlaylistsNavigation(navController: NavController) : PlaylistNavigation(navController, KIND) {
    private companion object {
        // Each screen's navigator passes its own kind; no other screen's uses this one.
        const val KIND = 12
    }
}
