package widgetactions

import app.playback.controls.StopAction
import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stops playback from the widget; like the session's stop, it pauses.
 */
class WidgetStopTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StopAction(controls.controller, null).invoke(scope)
    }
}
