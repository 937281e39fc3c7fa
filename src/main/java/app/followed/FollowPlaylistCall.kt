package app.followed

import catalog.Playlist
import network.unwrap

/**
 * Follows [playlist] for the member; a refused call throws its error, so the caller's timed wait
 * reports it as a failure.
 */
suspend fun followPlaylistCall(
    repository: ItemOrderingObserver,
    userId: Long,
    playlist: Playlist,
) {
    repository.playlistStore.followPlaylist(userId, playlist.id).unwrap()
}
