package trackplayer

import com.obrezo.app.TrackPlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the service's metadata and playback state again from the player's current info, with a
 * fresh state builder, so that connected controllers see the state as it is now.
 */
class RefreshServiceTask(
    private val service: TrackPlayerService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.updateMetadata()
        service.updatePlaybackState(true)
    }
}
