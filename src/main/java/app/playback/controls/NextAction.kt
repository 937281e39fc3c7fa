/*
 * Coroutine body, typed as a suspend function on CoroutineScope, that moves playback forward one
 * channel.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import usecase.ChannelDirection as SkipDirection

/**
 * Skips to the next channel.
 */
class NextAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The NEXT neighbour is resolved first, then handed to playChannel with the label "Next".
        controller.playChannel(
            controller.dispatcher.getAdjacentChannel(
                SkipDirection.NEXT, null
            ), "Next"
        )
    }
}
