package app.playback.controls

import app.playback4.SkipDirection

/**
 * Skips to the next channel.
 */
class NextAction(private val controller: PlaybackController) {

    /**
     * The skip passes null as its second argument, and "Next" labels the request to play the
     * channel.
     */
    suspend fun invoke() {
        controller.playChannel(
            controller.channelPreferences.skip(
                SkipDirection.NEXT, null
            ), "Next"
        )
    }
}
