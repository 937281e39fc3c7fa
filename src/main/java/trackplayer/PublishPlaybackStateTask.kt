package trackplayer

import android.support.v4.media.session.PlaybackStateCompat
import app.playback2.ChannelSurfingStateUpdater
import com.obrezo.app.TrackPlayerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a freshly built playback state on the service's media session, with the actions that
 * ChannelSurfingStateUpdater sets on it. The builder is the one the service keeps as its current
 * state, so later updates that reuse it keep what it holds.
 */
class PublishPlaybackStateTask(
    private val service: TrackPlayerService,
    private val builder: PlaybackStateCompat.Builder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ChannelSurfingStateUpdater(service, builder).run()
    }
}
