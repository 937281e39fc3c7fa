package widgetactions

import controls.PlaybackControls
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playback.CheckPlayerReady
import playback.PlayTuneInOrDefault

/**
 * The widget's play/pause button: while the player is trying to play it pauses; otherwise it tunes
 * in to what the widget shows, or plays the default.
 */
class WidgetTogglePlayTask(private val controls: PlaybackControls, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (controls.widgetSource.playerInfoStreams.getStatus()?.isTryingToPlay == true) {
            CheckPlayerReady(controls).run()
        } else {
            PlayTuneInOrDefault(scope, controls).run()
        }
    }
}
