/*
 * Turns the current player context into a tune-in request, stops the player, and hands the request
 * to the manager's listener. When no listener is set, it stores the request as pending instead. A
 * missing context, or one lacking the needed key, slug or ids, produces no request and leaves the
 * player untouched.
 */
package app.playback4

import app.channels.PopularStyle
import app.playback.BaseTrackPlayer
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.ChannelPlaybackRequest
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.PlayerRequest
import app.player.monitor.ShowEpisodePlayerContext
import app.player.monitor.ShowEpisodePlaybackRequest
import app.player.monitor.SlugPlaybackRequest
import app.player.monitor.TuneInRequestManager

/** Handles a tune in request */
class TuneInRequestUseCase(
    private val getPlayerContextUseCase: LastUpdateEntity,
    private val tuneInRequestManager: TuneInRequestManager
) {
    suspend fun dispatchTuneInRequest(player: BaseTrackPlayer) {
        val context = getPlayerContextUseCase.currentContext() ?: return
        val request: PlayerRequest? = when (context) {
            is AlbumPlaybackSource -> context.channel.key?.let {
                // A channel with no filter type falls back to the popular style.
                ChannelPlaybackRequest(it, context.filterType ?: PopularStyle.POPULAR)
            }
            is PlayerContextWithContent -> context.playlist.slug?.let {
                SlugPlaybackRequest(it)
            }
            is ShowEpisodePlayerContext -> {
                // Both ids must be non-null; if either is missing, no request is made.
                if (context.show.channelId != null && context.episode.episodeId != null) {
                    ShowEpisodePlaybackRequest(context.show.channelId, context.episode.episodeId)
                } else null
            }
            EmptyPlayerContext -> null
        }

        request?.let {
            player.syncCastPlayback()
            player.stopPlayback()

            // When listener is null, the request is stored in pendingRequest instead.
            tuneInRequestManager.listener?.invoke(it)
                ?: run { tuneInRequestManager.pendingRequest = it }
        }

    }
}
