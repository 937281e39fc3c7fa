/*
 * Pauses from the widget as a suspend job: each call runs a CheckPlayerReady over the playback
 * controls, leaving scope and completion unused.
 */
package widgetactions

import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playback.CheckPlayerReady

/**
 * Pauses playback from the widget.
 */
class WidgetPauseTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CheckPlayerReady(controls).run()
    }
}
