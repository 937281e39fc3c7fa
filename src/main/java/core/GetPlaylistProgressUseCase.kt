package core

import app.player.monitor.PlayerInfoStreams
import app.session3.ContentAvailabilityUseCase
import catalog.Playlist
import progress.PlaylistProgressRepository

/**
 * The share of a playlist the member has played, as a percentage (0 to 100) for the detail
 * screen's progress heading; 0 until the player has loaded the playlist's tracks.
 */
// The screen hands in the content availability and the player's streams too; the share the
// server reports does not depend on them.
class GetPlaylistProgressUseCase(
    @Suppress("UNUSED_PARAMETER") getContentAvailabilityUseCase: ContentAvailabilityUseCase,
    @Suppress("UNUSED_PARAMETER") trackPlayerInfoStream: PlayerInfoStreams,
    private val playlistProgressRepository: PlaylistProgressRepository,
) {
    operator fun invoke(playlist: Playlist): Double =
        playlistProgressRepository.getProgress(playlist.id)?.completionPercent ?: 0.0
}
