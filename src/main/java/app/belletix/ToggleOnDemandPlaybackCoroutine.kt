package app.belletix

import app.schedule.Episode

/**
 * Toggles on-demand playback of the episode of the current show and expands the player.
 */
internal suspend fun ShowDetailsViewModel.toggleOnDemandPlayback(episode: Episode) {
    // The show passed is whatever show holds at call time.
    toggleOnDemandEpisodePlaybackAndExpandPlayerUseCase(show, episode)
}
