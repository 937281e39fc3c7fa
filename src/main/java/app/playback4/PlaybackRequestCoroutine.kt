/*
 * Starts playback of a show episode: clears the holder's event manager timers, then starts the
 * player controller with a ShowEpisodePlayerContext built from the given show and episode.
 */
package app.playback4

import app.inapp2.ChannelPreferences
import app.player.monitor.ShowEpisodePlayerContext
import app.schedule.Episode
import app.schedule.Show

class PlaybackRequestCoroutine(
    private val playerHolder: ChannelPreferences,
    private val playbackRequest: Show,
    private val playbackOptions: Episode
) {
    suspend fun run(): Any? {
        playerHolder.eventManager.clearTimers()
        return playerHolder.playerController.startPlayback(
            ShowEpisodePlayerContext(playbackRequest, playbackOptions),
            true
        )
    }
}
