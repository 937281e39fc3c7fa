package controls

import app.playback.controls.PlaybackController
import kotlinx.coroutines.CoroutineScope

/**
 * The home-screen widget's playback buttons. Each runs the media session's own action for it, so
 * the widget and the session's buttons play, pause, skip and stop the same way.
 */
class PlaybackControls(@JvmField val controller: PlaybackController) {
    // The widget's actions run where the session's do.
    val scope: CoroutineScope get() = controller.scope
}
