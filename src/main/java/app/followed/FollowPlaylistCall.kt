package app.followed

import catalog.Playlist

/**
 * Follows [playlist] for the member and returns the store's result unchanged, as the show's
 * follow call does.
 */
suspend fun followPlaylistCall(
    repository: ItemOrderingObserver,
    userId: Long,
    playlist: Playlist,
) = repository.playlistStore.followPlaylist(userId, playlist.id)
