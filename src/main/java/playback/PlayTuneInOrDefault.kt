/*
 * Starts playback from the widget's current tune-in request when there is one, and otherwise plays
 * the default show without restore.
 */
package playback

import controller.PlaybackController
import kotlinx.coroutines.CoroutineScope

class PlayTuneInOrDefault(
    private val scope: CoroutineScope,
    private val owner: PlaybackController
) {
    suspend fun run() {
        val input = owner.widgetSource.current()
        val tuneRequest = input?.tuneInRequest
        if (tuneRequest != null) {
            owner.logger.log("play: have tuneInRequest - $tuneRequest")
            val loaded = owner.tuneInChannels.playTuneIn(tuneRequest)
            // A null result from playTuneIn does not stop here and drops through to the default
            // show below.
            if (loaded != null) {
                return
            }
        }
        owner.logger.log("play: no tuneinrequest, playing default")
        owner.defaultShowViewModel.playDefault(allowRestore = false)
    }
}
