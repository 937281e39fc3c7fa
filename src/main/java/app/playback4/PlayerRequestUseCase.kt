package app.playback4

import app.di2.SessionCoordinator
import app.player.monitor.PlayerRequest
import app.inapp2.ChannelPreferences
import app.result.Success

class PlayerRequestUseCase(
    private val sessionHandler: ChannelPreferences,
    private val contentRepository: SessionCoordinator
) {
    /**
     * The request result is returned unchanged; the expanded state is checked only after a
     * success.
     */
    suspend fun loadPlayerRequest(request: PlayerRequest) =
        sessionHandler.handleRequest(request).also { if (it is Success) contentRepository.checkExpandedState() }
}
