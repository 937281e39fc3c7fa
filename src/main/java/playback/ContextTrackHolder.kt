package playback

import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextHolder
import app.player.monitor.ShowEpisodePlayerContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import usecase.CurrentTrackHolder

/**
 * The track playing now as the player's context tells it: a channel with the list it was tuned
 * from, or a show's episode; a playlist or no context gives none.
 */
class ContextTrackHolder(contextHolder: PlayerContextHolder, scope: CoroutineScope) : CurrentTrackHolder {

    override val currentTrack: StateFlow<Any?> =
        contextHolder.state.map { toTrack(it as PlayerContext?) }
            .stateIn(scope, SharingStarted.Eagerly, toTrack(contextHolder.current()))

    private fun toTrack(context: PlayerContext?): Any? = when (context) {
        is AlbumPlaybackSource -> ChannelTrack(context.channel, context.options)
        is ShowEpisodePlayerContext -> EpisodeTrack(context.show, context.episode)
        else -> null
    }
}
