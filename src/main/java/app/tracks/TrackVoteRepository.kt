/*
 * Loads one page of a member's up-votes and turns each DTO into a typed TrackVote. UpVoteSuspend
 * fetches the DTO page through this repository's api. Each DTO becomes an episode vote when both
 * episode and show are present, else a channel vote when channelId is set, else a playlist vote
 * when playlistId is set. A DTO matching none of these is dropped.
 */
package app.tracks

import api.trackvotes.TrackVoteApi
import app.episode.toEpisode as asEpisode
import app.model2.ShowEpisode
import app.result.Result
import app.schedule.Episode
import app.mapping.toTrack
import app.vote.ChannelTrackVote
import app.vote.PlaylistTrackVote
import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVote
import com.bumptech.glide.z
import com.facebook.appevents.D
import com.obrezo.framework.networking.dataTransferObjects.TrackVoteDto

class TrackVoteRepository(val api: TrackVoteApi) {
    suspend fun loadVotes(
        voteId: Long,
        page: Int,
        size: Int
    ): Result<List<TrackVote>> {
        // The fetched Result is cast to a DTO list and unwrapped with getOrThrow, so a failed
        // fetch throws inside this block; the DTO list is then mapped with mapNotNull.
        val trackVotes = D { (UpVoteSuspend(this, voteId, page, size)() as Result<List<TrackVoteDto>>).getOrThrow() }.map { trackVotes ->
            trackVotes.mapNotNull { dto ->
                val episodeDto = dto.episode
                val showDto = episodeDto?.show
                val channelId = dto.channelId
                val trackDto = dto.track
                when {
                    // The episode case is checked first, so a DTO carrying an episode, a show and
                    // channelId 5 becomes an episode vote, with the 5 kept inside its ShowEpisode.
                    episodeDto != null && showDto != null -> {
                        val track = trackDto.toTrack()
                        val vote = dto.toVoteType()
                        val show = z(showDto)
                        val episode = episodeDto.asEpisode()
                        // The episode only carries the voted track.
                        val tracks = listOf(track.withContext(null, null, null))
                        ShowEpisodeTrackVote(
                            track,
                            vote,
                            ShowEpisode(
                                show,
                                Episode(
                                    episode.slug,
                                    episode.startAt,
                                    episode.artistsTagline,
                                    tracks,
                                    episode.isFree
                                ),
                                channelId
                            )
                        )
                    }
                    // This branch also catches a DTO whose episode is set but whose show is null.
                    // With channelId 5, such a DTO becomes a ChannelTrackVote.
                    channelId != null ->
                        ChannelTrackVote(
                            trackDto.toTrack(),
                            dto.toVoteType(),
                            channelId
                        )
                    else -> dto.playlistId?.let { playlistId ->
                        PlaylistTrackVote(
                            trackDto.toTrack(),
                            dto.toVoteType(),
                            playlistId
                        )
                    }
                }
            }
        }

        return trackVotes
    }
}
