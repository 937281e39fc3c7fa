package app.playback4

import app.inapp2.ChannelPreferences

/**
 * Pausing the player from a playlist screen: the player's resume use case, the one the playback
 * service pauses through, plays on or stops on the playback scope.
 */
class PlaybackRouter(private val resumePlaybackUseCase: ChannelPreferences) {
    suspend fun pause(paused: Boolean) {
        resumePlaybackUseCase.resumePlayback(!paused)
    }
}
