package trackplayer

import android.support.v4.media.session.PlaybackStateCompat
import com.obrezo.app.TrackPlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes a freshly built playback state on the service's media session. The builder is the one
 * the service keeps as its current state, so later updates that reuse it keep what it holds.
 */
class PublishPlaybackStateTask(
    private val service: TrackPlayerService,
    private val builder: PlaybackStateCompat.Builder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The media session is updated on the main thread.
        withContext(Dispatchers.Main) {
            service.mediaSession.setPlaybackState(builder.build())
        }
    }
}
