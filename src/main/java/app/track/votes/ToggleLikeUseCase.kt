/*
 * Builds an up-vote for a track and adds or removes it depending on whether the track already
 * counts as liked, making each call a toggle. The target comes from the first non-null context:
 * channel, then playlist, then show episode. If all three are null, it only logs. The resulting
 * update is sent to the playlist repository and then recorded through the provider factory, in
 * that order.
 */
package app.track.votes

import app.core2.ProviderFactory
import app.schedule.UpcomingEvent
import app.support.GetCurrentlyAiringChannelEventUseCase
import logging.Logger2
import app.model2.ShowEpisode
import app.model2.Track
import app.vote.ChannelTrackVote
import app.vote.PlaylistRepository
import app.vote.PlaylistTrackVote
import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVoteUpdate
import app.vote.VoteType
import app.vote.VoteUpdateType

class ToggleLikeUseCase(
    private val trackRepository: ProviderFactory,
    private val sessionStore: GetCurrentlyAiringChannelEventUseCase,
    private val trackVoteManager: PlaylistRepository,
) {

    private val logger = Logger2("ToggleLikeUseCase")

    suspend fun execute(
        track: Track,
        channelId: Long?,
        playlistId: Long?,
        showEpisode: ShowEpisode?
    ) {

        val vote =
            when {
                // Checked first, so playlistId and showEpisode are ignored whenever a channel id
                // is present.
                channelId != null ->{
                    // If a show is currently airing on the channel, the vote goes to its episode instead.
                    val playableItem = (sessionStore.getCurrentlyAiringEvent()
                        .valueOrNull() as UpcomingEvent?)?.toPlayableItem(track)
                    // With no airing event or no playable item for this track, the vote targets
                    // the channel itself.
                    if (playableItem != null){
                        ShowEpisodeTrackVote(
                            track,
                            VoteType.UP,
                            playableItem
                        )
                    } else{
                        ChannelTrackVote(
                            track,
                            VoteType.UP,
                            channelId
                        )
                    }
                }
                playlistId != null -> {
                    PlaylistTrackVote(track, VoteType.UP, playlistId)
                }

                showEpisode != null -> {
                    ShowEpisodeTrackVote(track, VoteType.UP, showEpisode)
                }

                else -> {
                    logger.log("Failed to toggle like for unknown track type: $track")
                    // No vote lookup or update happens for this case.
                    return
                }
            }
        // For example, a track resolving to UP yields REMOVE; one resolving to DOWN or anything
        // else yields ADD.
        val trackLikeState =
            trackRepository.resolveVoteDirection(track) == VoteType.UP

        val voteUpdate = TrackVoteUpdate(
            vote, if (trackLikeState) VoteUpdateType.REMOVE else VoteUpdateType.ADD
        )

        // The update reaches the playlist repository before recordVote receives it.
        trackVoteManager.refreshPlaylists(voteUpdate)
        trackRepository.recordVote(voteUpdate)
    }
}
