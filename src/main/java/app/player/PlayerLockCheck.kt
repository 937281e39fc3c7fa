package app.player

import app.lock.IsChannelLockedUseCase
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext
import app.playback4.PlayerContextWatcher
import app.user.DatabaseHolder
import app.user.isLocked
import com.google.firebase.messaging.n_2
import performance.events.PerformanceEventDao

/**
 * The player's lock check (PerformanceEventDao kind 6): whether what the player plays from is
 * closed to the listener, asked of the check for its kind of content. A channel is locked when it
 * is closed or hidden from the listener; with nothing to play from, nothing is locked.
 */
internal suspend fun PerformanceEventDao.isLocked(): Boolean =
    when (val context = (playerContext as PlayerContextWatcher).contextHolder.current()) {
        is AlbumPlaybackSource ->
            (channelLock as IsChannelLockedUseCase)(context.channel) ||
                (channelHidden as app.contentsync.BillingClient).isAvailableForPlayback(context.channel)
        is PlayerContextWithContent -> (playlistLock as n_2).v(context.playlist)
        is ShowEpisodePlayerContext -> (episodeLock as DatabaseHolder).isLocked(context.episode)
        else -> false
    }
