/*
 * Looks up a playlist by the given slug and syncs it, always passing true as the second sync
 * argument.
 */
package app.playback4

import app.result.Failure
import app.result.Result
import app.result.Success

class TrackLookupCoroutine(
    private val playbackRepository: RadioSourceProvider,
    private val trackId: String,

) {
    private val forceRefresh: Boolean = true

    suspend fun run(): Result<Boolean> {

        return when (val result = playbackRepository.serviceHolder.getPlaylistBySlug(trackId)) {
            is Success -> {
                // When no playlist is found, the sync is skipped and the result is Success(false);
                // a failure keeps its exception.
                val playlist = result.value ?: return Success(false)
                playbackRepository.syncPlaylist(playlist, forceRefresh)
            }

            is Failure -> return Failure(result.exception)
        }
    }
}
