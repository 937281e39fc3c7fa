/*
 * Coroutine body that logs the stop request and calls resumePlayback with false, the same call
 * PauseAction makes.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Stops playback.
 */
class StopAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.logger.d("onStop")
        controller.userScope.resumePlayback(false)
    }
}
