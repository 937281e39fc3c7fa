package app.ads3

import app.belletix.PlayerStatusListener
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.TrackPlayerStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Hands the player's status changes to screen listeners. A listener is added to the player's
 * status stream itself, so it hears every change until it is removed again; screens remove theirs
 * when they are cleared. The player's info streams are one object however the caller names them,
 * so both forms of the use case watch the same stream.
 */
class OnPlayerStatusUpdateUseCase(
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val kind: Int,
) {
    fun addListener(value: (Any?) -> Any?) {
        playerInfoStreams.statusStream.addListener(value)
    }

    fun removeListener(value: (Any?) -> Any?) {
        playerInfoStreams.statusStream.removeListener(value)
    }

    // The stream callback added for each screen listener, so removeListener finds it again.
    private val callbacks = LinkedHashMap<PlayerStatusListener, (Any?) -> Any?>()

    /**
     * A screen's listener hears each status in the context of the coroutine that added it, less
     * that coroutine's job, which ends before the screen does. The stream carries the status
     * alone, so the listener is told it is neither the start-up status nor a fallback.
     */
    suspend operator fun invoke(listener: PlayerStatusListener) {
        val context = currentCoroutineContext().minusKey(Job)
        val callback: (Any?) -> Any? = callback@{ status ->
            // A cleared status (null) tells the screen nothing new.
            val playerStatus = status as TrackPlayerStatus? ?: return@callback Unit
            CoroutineScope(context).launch { listener.onStatusUpdate(playerStatus, false, false) }
        }
        callbacks[listener] = callback
        addListener(callback)
    }

    fun removeListener(listener: PlayerStatusListener) {
        removeListener(callbacks.remove(listener) ?: return)
    }
}
