/*
 * Sends one track-vote change to the API. It picks the channel, playlist or track endpoints by the
 * vote's subtype, then chooses post or delete by mode. The API call's result is returned unchanged
 * as Result<*>.
 */
package app.tracks

import app.result.Result
import app.vote.ChannelTrackVote
import app.vote.PlaylistTrackVote
import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVote
import app.vote.VoteUpdateType

class PlayHistorySuspend(
    private val source: TrackVote,
    private val repository: TrackVoteRepository,
    private val mode: VoteUpdateType,
    private val url: String
) {
    suspend operator fun invoke(): Result<*> {
        return when (source) {
            is ChannelTrackVote -> {
                val trackId = source.track.id
                val channelId = source.channelId
                // Only ADD posts, and url is sent only then; any other VoteUpdateType deletes, so
                // a new mode value would also take the delete branch.
                when (mode) {
                    VoteUpdateType.ADD -> repository.api.postChannelVote(trackId, channelId, url)
                    else -> repository.api.deleteChannelVote(trackId, channelId)
                }
            }
            is PlaylistTrackVote -> {
                val trackId = source.track.id
                val playlistId = source.playlistId
                when (mode) {
                    VoteUpdateType.ADD -> repository.api.postPlaylistVote(trackId, playlistId, url)
                    else -> repository.api.deletePlaylistVote(trackId, playlistId)
                }
            }
            is ShowEpisodeTrackVote -> {
                val trackId = source.track.id
                // Episode votes use the plain track endpoints, so only the track id is sent and
                // not the show or episode.
                when (mode) {
                    VoteUpdateType.ADD -> repository.api.postTrackVote(trackId, url)
                    else -> repository.api.deleteTrackVote(trackId)
                }
            }
        }
    }
}
