/*
 * Coroutine body that logs the play request and resumes playback through the controller's user
 * scope.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Plays the current media.
 */
class PlayAction(private val controller: PlaybackController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.logger.d("onPlay")
        // True resumes; PauseAction and StopAction pass false to the same call.
        controller.userScope.resumePlayback(true)
    }
}
