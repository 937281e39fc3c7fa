package app.shows

import app.player.monitor.TrackPlayerStatus

/**
 * Told when the episode being played changes; a null status means no episode is playing, so the
 * show screens mark none of their items as playing.
 */
interface PlayingEpisodeListener {
    suspend fun onPlayingEpisodeUpdate(playingItem: TrackPlayerStatus?)
}
