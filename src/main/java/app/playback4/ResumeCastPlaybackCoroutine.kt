/*
 * Resumes playback after calling the sync source's u(). It resumes the ads manager when connected,
 * and otherwise asks the track player for focus. Last, it plays the cast session's remote client
 * when a cast is connected.
 */
package app.playback4

import app.prefs.ChannelPreferences

class ResumeCastPlaybackCoroutine(private val castHandler: ChannelPreferences) {
    suspend fun run() {
        castHandler.syncSource.u()
        when {
            castHandler.playerStatusUseCase.connectionChecker.isConnected() -> {
                // With no ads manager, nothing is resumed and active is left as it was.
                castHandler.adsManagerHolder.adsManager?.run {
                    castHandler.adsManagerHolder.active = true
                    resume()
                }
            }

            else -> castHandler.trackPlayer.requestFocusIfAllowed(castHandler.trackPlayer)
        }

        if (castHandler.castProvider.isCastConnected) castHandler.castProvider.run {
            logger.log("play: playing cast session")
            remoteMediaClient()?.play()
        }
    }
}
