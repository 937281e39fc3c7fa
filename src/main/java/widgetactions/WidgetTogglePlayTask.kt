package widgetactions

import app.playback.controls.TogglePlaybackAction
import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles playback from the widget, as the media session's play/pause button does.
 */
class WidgetTogglePlayTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TogglePlaybackAction(controls.controller, null).invoke(scope)
    }
}
