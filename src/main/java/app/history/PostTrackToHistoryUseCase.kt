package app.history

import app.follow.FollowSyncPair
import app.model2.DrataDexEntry
import app.model2.Track
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContextHolder
import app.player.monitor.PlayerContextWithContent

/**
 * Adds a track that was listened to the listen history of what the player plays from: the
 * channel's or the playlist's, which keeps it and posts it to the API. Any other context keeps no
 * history.
 */
class PostTrackToHistoryUseCase(
    private val histories: FollowSyncPair,
    private val contextHolder: PlayerContextHolder,
) {
    suspend operator fun invoke(track: Track) {
        // The history's times are in seconds, as the API gives them back.
        val now = System.currentTimeMillis() / 1000
        val entry = DrataDexEntry(now, now, track)
        when (val context = contextHolder.current()) {
            is AlbumPlaybackSource -> histories.primarySource.readSampleLocked(context.channel.id, entry)
            is PlayerContextWithContent -> histories.secondarySource.readSampleLocked(context.playlist.id, entry)
            else -> Unit
        }
    }
}
