package widgetactions

import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playback.PlayNextWithSameContext

/**
 * Skips to the next channel from the widget, in the list the widget's channel was tuned from.
 */
class WidgetSkipTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PlayNextWithSameContext(controls).run()
    }
}
