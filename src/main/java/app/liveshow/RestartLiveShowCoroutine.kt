package app.liveshow

import app.channels.Channel
import app.shows.ShowViewModel
import com.google.firebase.messaging.n_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scheduled events watch's restart (SwitchLambda kind 19): when a live show begins on the
 * channel that is playing, the channel is played again so its routine picks the show up. The
 * watch holds its playback third (n_2's d).
 */
class RestartLiveShowCoroutine(
    private val owner: n_2,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Unit-typed, so Java's launch takes it as its block.
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.d as ShowViewModel).playChannel(channel.id)
    }
}
