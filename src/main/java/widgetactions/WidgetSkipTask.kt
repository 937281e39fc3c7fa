package widgetactions

import app.playback.controls.NextAction
import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Skips to the next channel from the widget.
 */
class WidgetSkipTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NextAction(controls.controller, null).invoke(scope)
    }
}
