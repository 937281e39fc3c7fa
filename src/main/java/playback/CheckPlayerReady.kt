/*
 * Delegates to the controller's playerReadyChannels.checkReady, passing false.
 */
package playback

import controller.PlaybackController

class CheckPlayerReady(
    private val owner: PlaybackController
) {
    suspend fun run() {
        owner.playerReadyChannels.checkReady(false)
    }
}
