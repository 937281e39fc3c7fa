package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Passes the supplied media ID to the ad selection handler.
 */
class SetMediaIdAction(private val controller: PlaybackController, private val mediaId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The media ID goes to ad selection, and playback is not changed here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.settings.selectBestAd(mediaId)
    }
}
