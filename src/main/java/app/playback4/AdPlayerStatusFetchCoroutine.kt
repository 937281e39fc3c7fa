/*
 * Fetches the player status for one request id and, only when the fetch succeeds with true, asks
 * the session coordinator to check its expanded state.
 */
package app.playback4

import app.di2.SessionCoordinator
import app.result.Result
import app.result.Success

class AdPlayerStatusFetchCoroutine(
    private val playerSource: Source<RadioSourceProvider, SessionCoordinator>,
    private val requestId: Long

) {
    suspend fun run(): Result<Boolean> {
        val result = playerSource.first.fetchPlayerStatus(requestId)
        // A failure or a false value skips the check, and the fetch result is returned unchanged
        // either way.
        if (result is Success && result.value == true) playerSource.second.checkExpandedState()
        return result
    }
}
