package app.tracks

import api.trackvotes.TrackVoteApi
import app.episodemapping.asEpisode
import app.model2.ShowEpisode
import app.result.Result
import app.schedule.Episode
import app.trackmapping.toTrack
import app.vote.ChannelTrackVote
import app.vote.PlaylistTrackVote
import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVote
import com.bumptech.glide.d_2
import com.facebook.appevents.D

class TrackVoteRepository(val api: TrackVoteApi) {
    suspend fun loadVotes(
        voteId: Long,
        page: Int,
        size: Int
    ): Result<List<TrackVote>> {
        // Rows matching no vote kind are dropped by mapNotNull, so the list can be shorter than
        // size.
        val trackVotes = D { UpVoteSuspend(this, voteId, page, size)() }.map { trackVotes ->
            trackVotes.mapNotNull { dto ->
                val episodeDto = dto.episode
                val showDto = episodeDto?.show
                val channelId = dto.channelId
                val trackDto = dto.track
                // Order decides the kind: a full episode wins over channelId, and channelId wins
                // over playlistId.
                when {
                    // An episode without its show falls through to the channel or playlist branch.
                    episodeDto != null && showDto != null -> {
                        val track = trackDto.toTrack()
                        val vote = dto.vote
                        val show = d_2.z(showDto)
                        val episode = episodeDto.asEpisode()
                        // The episode only carries the voted track.
                        val tracks = listOf(track.toEpisodeTrack(null, null, null))
                        ShowEpisodeTrackVote(
                            track = track,
                            vote = vote,
                            showEpisode = ShowEpisode(
                                show = show,
                                episode = Episode(
                                    episode.id,
                                    episode.startAt,
                                    episode.title,
                                    tracks,
                                    episode.isLive
                                ),
                                channelId = channelId
                            )
                        )
                    }
                    channelId != null ->
                        ChannelTrackVote(
                            track = trackDto.toTrack(),
                            vote = dto.vote,
                            channelId = channelId
                        )
                    else -> dto.playlistId?.let { playlistId ->
                        PlaylistTrackVote(
                            track = trackDto.toTrack(),
                            vote = dto.vote,
                            playlistId = playlistId
                        )
                    }
                }
            }
        }

        return trackVotes
    }
}
