/*
 * Coroutine body that logs the pause request and calls the user scope's resumePlayback with false.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Pauses playback.
 */
class PauseAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.logger.d("onPause")
        // False is the pause value here; PlayAction passes true.
        controller.userScope.resumePlayback(false)
    }
}
