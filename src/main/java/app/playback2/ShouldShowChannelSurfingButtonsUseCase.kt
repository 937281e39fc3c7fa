package app.playback2

import app.playback4.PlayerContextWatcher
import app.player.monitor.AlbumPlaybackSource

/**
 * The next and previous buttons surf to the adjacent channel, so the media session offers them
 * only while the player plays from a channel.
 */
class ShouldShowChannelSurfingButtonsUseCase(private val playerContext: PlayerContextWatcher) {
    operator fun invoke(): Boolean = playerContext.contextHolder.current() is AlbumPlaybackSource
}
