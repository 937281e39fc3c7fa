package app.playback4

import app.inapp2.ChannelPreferences
import app.di2.SessionCoordinator
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.Episode
import app.schedule.Show

class PlayerRequestHandler(
    private val cacheHolder: ChannelPreferences,
    private val retryUseCase: SessionCoordinator
) {
    /**
     * Reports only whether the fetch failed; a Success(false) fetch still returns Success(Unit).
     */
    // Its resume frame (FlowHandlerContinuation) re-enters it as handleRequest.
    @JvmName("handleRequest")
    suspend fun load(show: Show, episode: Episode): Result<Unit> {
        val fetchResult = cacheHolder.playEpisode(show, episode)
        if (fetchResult is Success && fetchResult.value == true) {
            // Runs only when the fetch returned Success(true).
            retryUseCase.checkExpandedState()
        }
        return when (fetchResult) {
            is Failure -> {
                Failure(fetchResult.exception)

            }
            is Success -> Success(Unit)
        }
    }
}
