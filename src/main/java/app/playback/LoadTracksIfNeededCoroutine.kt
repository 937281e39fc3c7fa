package app.playback

import app.player.monitor.PlayerContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The queue monitor's load of more tracks after a queue change, as the coroutine it launches. */
class LoadTracksIfNeededCoroutine(
    private val monitor: TrackQueueMonitor,
    private val playerContext: PlayerContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.sessionContext.execute(playerContext)
    }
}
