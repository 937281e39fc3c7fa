package app.playback.controls

/**
 * Stops playback.
 */
class StopAction(private val controller: PlaybackController) {

    /**
     * Pauses rather than releasing the player, so playback can resume later.
     */
    suspend fun invoke() {
        controller.logger.d("onStop")
        controller.player.pause()
    }
}
