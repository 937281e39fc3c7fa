/*
 * Loads a playlist's tracks through the track loader and returns that result, reporting a failure
 * to the error tracker with the playlist id before passing it on.
 */
package app.playback4

import app.analytics.ErrorTracker
import app.model2.RadioRoutine
import app.model2.PlaylistRoutine
import app.result.Failure
import app.result.Result
import app.result.Success
import app.session.PlaylistTrackLoader

class GetRoutineForPlaylistUseCase(
        private val routineRepository: PlaylistTrackLoader,
        private val crashAnalytics: ErrorTracker,
) {

    suspend fun getRoutineForPlaylist(playlistId: Long): Result<PlaylistRoutine> {
        return when (val r = routineRepository.loadTracks(playlistId)) {
            is Failure -> {
                crashAnalytics.trackError(
                        r.throwable,
                        mapOf("playlistId" to playlistId.toString()),
                        "GetRoutineForPlaylistUseCase",
                )
                // The same Failure is returned, so callers still get the original throwable.
                r
            }
            is Success -> r
        }
    }
}
