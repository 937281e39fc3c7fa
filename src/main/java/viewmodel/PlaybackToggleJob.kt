package viewmodel

import app.vote.ShowEpisodeTrackVote

internal class PlaybackToggleJob(
    private val viewModel: TrackUpVotesViewModel,
    private val episodeInfo: ShowEpisodeTrackVote
) {
    suspend fun run() {
        val episode = episodeInfo.showEpisode
        val track = episodeInfo.track
        // Play the channel while the episode is currently airing, otherwise the on-demand episode
        if (viewModel.isCurrentlyAiringUseCase.isRatingDue(episode.episode, track) && episode.channelId != null) {
            viewModel.playChannelOrPauseUseCase.playChannelOrPause(episode.channelId)
        } else {
            // On-demand playback is toggled and the player expanded for the episode's show.
            viewModel.toggleOnDemandEpisodePlaybackAndExpandPlayerUseCase.handle(
                show = episode.show,
                episodeId = episode.episode
            )
        }
    }
}
