/*
 * Wires a session's monitor to its event sources: when the monitor isn't yet listening, a call
 * launches a refreshing job and adds listeners to four streams and the state tracker; every call
 * then suspends, refreshing on each monitor update.
 */
package app.playback3

import app.contentsync.PlaybackSession
import app.holder.PlayerMonitorHolder
import kotlinx.coroutines.launch

internal suspend fun startListening(owner: PlaybackSession) {
    val state = (owner.monitorHolder as PlayerMonitorHolder).monitor
    // The flag stops repeat calls from adding each listener twice.
    if (!state.isListening) {
        state.logger.log("startListening")
        state.isListening = true
        state.listeningJob = state.scope.launch {
            state.eventSource.events.collect { state.refresh() }
        }
        state.streams.trackStream.addListener(state.trackListener)
        state.streams.statusStream.addListener(state.statusListener)
        state.streams.bufferingStream.addListener(state.bufferingListener)
        state.streams.playingStream.addListener(state.playingListener)
        state.stateTracker.addListener(state.stateListener)
    }
    (owner.monitorHolder as PlayerMonitorHolder).monitor.updates.collect { state.refresh() }
}
