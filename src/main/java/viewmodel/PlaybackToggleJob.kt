/*
 * Toggles playback for a liked episode: when the episode is airing now and has a channel id, that
 * live channel is played or paused; otherwise the show's on-demand episode is loaded into the
 * player.
 */
package viewmodel

import app.channel.ui.playOrPause
import app.vote.ShowEpisodeTrackVote

internal class PlaybackToggleJob(
    private val viewModel: TrackUpVotesViewModel,
    private val episodeInfo: ShowEpisodeTrackVote
) {
    suspend fun run() {
        val episode = episodeInfo.showEpisode
        val track = episodeInfo.track
        // Play the channel while the episode is currently airing, otherwise the on-demand episode
        if (viewModel.isCurrentlyAiringUseCase.isCurrentlyAiring(episode.episode, track) && episode.channelId != null) {
            viewModel.liveShowsUseCase.playOrPause(episode.channelId)
        } else {
            viewModel.playerRequestHandler.load(
                show = episode.show,
                episode = episode.episode
            )
        }
    }
}
