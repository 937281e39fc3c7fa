/*
 * Loads the playlist at a position in milliseconds and syncs it with the live flag, returning that
 * sync's result.
 */
package app.playback4

import app.result.Failure
import app.result.Result
import app.result.Success

class PlaybackRequestCoroutine2(
    private val playbackRepository: RadioSourceProvider,
    private val positionMs: Long,
    private val isLive: Boolean,

) {
    suspend fun run(): Result<Boolean> {
        return when (val result = playbackRepository.serviceHolder.getPlaylist(positionMs)) {
            is Success -> {
                val playlist = result.value
                // A missing playlist is not an error: it yields Success(false) without syncing.
                if (playlist == null) return Success(false)
                playbackRepository.syncPlaylist(playlist, isLive)
            }

            is Failure -> return Failure(result.exception)
        }
    }
}
