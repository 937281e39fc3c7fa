package app.playback.controls

/**
 * Plays the current media.
 */
class PlayAction(private val controller: PlaybackController) {

    /**
     * Starts playback through the play preferences rather than the player directly.
     */
    suspend fun invoke() {
        controller.logger.d("onPlay")
        controller.playPreferences.play()
    }
}
