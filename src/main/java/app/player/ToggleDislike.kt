/*
 * Toggles a dislike for the slot's track, passing the album id, the playlist id or the show
 * episode depending on the context type, with the others null. It then republishes the track vote
 * fetched after the toggle.
 */
package app.player

import app.model2.PremiumAdSlot
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext

internal suspend fun ExpandedPlayerViewModel.toggleDislike(
    voteItem: PremiumAdSlot,
    currentPlayerContext: PlayerContext
) {

    val albumId = (currentPlayerContext as? AlbumPlaybackSource)?.channel?.id
    val channelId = (currentPlayerContext as? PlayerContextWithContent)?.playlist?.id
    val podcast = (currentPlayerContext as? ShowEpisodePlayerContext)?.showEpisode
    toggleDislikeUseCase.execute(voteItem.track, albumId, channelId, podcast)
    mutableRemoveAdsStateLiveData.value = fetchTrackVote()
}
