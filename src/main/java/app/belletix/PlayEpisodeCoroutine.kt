package app.belletix

import app.schedule.Episode

/**
 * Plays the episode a deep link named, once its show is loaded, through the player use case
 * the screen's own play buttons use.
 */
internal suspend fun ShowDetailsViewModel.playEpisode(episode: Episode) {
    playerUseCase.load(show, episode)
}
