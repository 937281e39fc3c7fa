/*
 * Coroutine body that logs the toggle request and hands it to the controller's channel repository.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Toggles the current playback state.
 */
class TogglePlaybackAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.logger.d("onTogglePlayback")
        // This goes through channelRepository rather than userScope, with the argument fixed at
        // false.
        controller.channelRepository.togglePlayback(
            false
        )
    }
}
