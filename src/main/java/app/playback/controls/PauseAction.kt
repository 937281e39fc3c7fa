package app.playback.controls

/**
 * Pauses playback.
 */
class PauseAction(private val controller: PlaybackController) {

    /**
     * Only pauses the player; no other state changes here.
     */
    suspend fun invoke() {
        controller.logger.d("onPause")
        controller.player.pause()
    }
}
