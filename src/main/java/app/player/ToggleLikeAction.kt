/*
 * Toggles the like on an ad slot's track and then republishes the vote from fetchTrackVote. The
 * toggle gets the channel id, playlist id or show episode, chosen by the context's type.
 */
package app.player

import app.model2.PremiumAdSlot
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext

class ToggleLikeAction(private val viewModel: ExpandedPlayerViewModel, private val info: PremiumAdSlot, private val context: PlayerContext) {
    suspend fun execute() {
        // Each id stays null unless the context has the matching type.
        viewModel.toggleLikeUseCase.execute(
            track = info.track,
            channelId = (context as? AlbumPlaybackSource)?.channel?.id,
            playlistId = (context as? PlayerContextWithContent)?.playlist?.id,
            showEpisode = (context as? ShowEpisodePlayerContext)?.showEpisode,
        )
        viewModel.mutableRemoveAdsStateLiveData.value = viewModel.fetchTrackVote()
    }
}
