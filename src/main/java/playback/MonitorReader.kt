package playback

import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.ShowEpisodePlayerContext
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import monitoring.MonitorState
import usecase.CurrentTrackHolder

/**
 * Reads what the monitors share: the track playing now, as the player's context in the monitor
 * state tells it. Each presenter graph gets its own reader over the one state.
 */
class MonitorReader(@JvmField val monitorState: MonitorState) : CurrentTrackHolder {

    // Derived on each read rather than shared in a scope: the component builds a reader per use.
    override val currentTrack: StateFlow<Any?> = ContextTrack(monitorState.contextHolder.state as StateFlow<*>)
}

/** The current context's track: a channel with the list it was tuned from, or a show's episode. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class ContextTrack(private val contexts: StateFlow<*>) : StateFlow<Any?> {
    override val value: Any?
        get() = trackOf(contexts.value as PlayerContext?)

    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        contexts.map { trackOf(it as PlayerContext?) }.distinctUntilChanged().collect(collector)
        // The context's flow never completes, so a collection only ends by cancellation.
        awaitCancellation()
    }

    // A playlist or no context gives no track.
    private fun trackOf(context: PlayerContext?): Any? = when (context) {
        is AlbumPlaybackSource -> ChannelTrack(context.channel, context.options)
        is ShowEpisodePlayerContext -> EpisodeTrack(context.show, context.episode)
        else -> null
    }
}
