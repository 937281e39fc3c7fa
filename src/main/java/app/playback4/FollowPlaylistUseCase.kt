package app.playback4

import app.analytics.ErrorTracker
import app.follow.FollowSync
import app.result.Failure
import app.result.Result
import catalog.Playlist

/**
 * Follows a playlist through the followed-playlists manager; the counterpart of
 * PlaylistUseCases.unfollowPlaylist, reporting a failure the same way.
 */
class FollowPlaylistUseCase(
    private val followedPlaylistsManager: FollowSync,
    private val crashAnalytics: ErrorTracker,
) {

    suspend fun followPlaylist(playlist: Playlist): Result<Unit> {
        val result = followedPlaylistsManager.addFollow(playlist)
        if (result is Failure) {
            crashAnalytics.trackError(
                result.error,
                mapOf("playlistId" to playlist.id.toString()),
                "FollowPlaylistUseCase",
            )
        }
        // The caller decides what a failure means for the screen, so it gets the result as is.
        return result
    }
}
