package widgetactions

import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playback.PlayPreviousWithSameContext

/**
 * Skips to the previous channel from the widget, in the list the widget's channel was tuned from.
 */
class WidgetPreviousTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PlayPreviousWithSameContext(controls).run()
    }
}
