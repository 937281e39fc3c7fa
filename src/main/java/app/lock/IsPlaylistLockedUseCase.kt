package app.lock

import app.content.availability.ContentAvailabilityManager
import app.vote.PlaylistRepository
import catalog.Playlist

/**
 * Whether a playlist is closed to the listener: nothing is while content is unlocked; otherwise
 * only today's free playlists stay open, and when they can't be fetched every playlist is closed.
 * The screens hold it as a suspending function of the playlist.
 */
class IsPlaylistLockedUseCase(
    private val contentAvailabilityManager: ContentAvailabilityManager,
    private val playlistRepository: PlaylistRepository,
) : suspend (Playlist) -> Boolean {
    override suspend fun invoke(playlist: Playlist): Boolean {
        if (contentAvailabilityManager.contentAvailability.value.isUnlocked) {
            return false
        }
        val freePlaylists = playlistRepository.getTodayFreePlaylists().getOrNull()
        return freePlaylists?.none { it.id == playlist.id } ?: true
    }
}
