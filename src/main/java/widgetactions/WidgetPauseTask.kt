package widgetactions

import app.playback.controls.PauseAction
import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pauses playback from the widget.
 */
class WidgetPauseTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PauseAction(controls.controller, null).invoke(scope)
    }
}
