package app.playback.controls

import app.playback4.SkipDirection

/**
 * Skips to the previous channel.
 */
class PreviousAction(private val controller: PlaybackController) {

    /**
     * Mirrors NextAction, differing only in direction and the "Previous" label.
     */
    suspend fun invoke() {
        controller.playChannel(
            controller.channelPreferences.skip(
                SkipDirection.PREVIOUS, null
            ), "Previous"
        )
    }
}
