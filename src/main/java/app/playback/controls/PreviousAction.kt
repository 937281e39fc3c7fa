/*
 * Coroutine body, typed as a suspend function on CoroutineScope, that moves playback back one
 * channel.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import usecase.ChannelDirection as SkipDirection

/**
 * Skips to the previous channel.
 */
class PreviousAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The PREVIOUS neighbour is resolved first, then handed to playChannel with the label
        // "Previous".
        controller.playChannel(
            controller.dispatcher.getAdjacentChannel(
                SkipDirection.PREVIOUS, null
            ), "Previous"
        )
    }
}
