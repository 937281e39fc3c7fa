package progress

import app.model2.PlaylistProgressInfo
import app.session.PlaylistTrackLoader

/**
 * How far the member has got through a playlist, as the server reported it with the last pages
 * of that playlist's tracks that the player loaded; nothing is known for a playlist not loaded
 * since the app started.
 */
class PlaylistProgressRepository(private val trackLoader: PlaylistTrackLoader) {

    fun getProgress(playlistId: Long): PlaylistProgressInfo? {
        val pages = trackLoader.state
        // The latest page carries the newest count, so it is asked first.
        return listOfNotNull(pages.second, pages.first)
            .firstOrNull { it.playlistId == playlistId }
            ?.progressInfo
    }
}
