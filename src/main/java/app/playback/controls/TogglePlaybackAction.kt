package app.playback.controls

/**
 * Toggles the current playback state.
 */
class TogglePlaybackAction(private val controller: PlaybackController) {

    /**
     * The toggle is made with false as its only argument, as shown below.
     */
    suspend fun invoke() {
        controller.logger.d("onTogglePlayback")
        controller.showViewModel.togglePlayback(
            false
        )
    }
}
