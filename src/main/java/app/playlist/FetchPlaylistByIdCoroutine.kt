package app.playlist

import app.result.Result
import catalog.Playlist

/**
 * Looks the playlist up by numeric id through the view model's use case. The result type is
 * whatever getPlaylist returns.
 */
@Suppress("UNCHECKED_CAST") // the use case holds its outcome untyped; here it is the playlist or null
suspend fun FetchPlaylistByIdCoroutine(owner: PlaylistDetailViewModel, playlistId: Long) =
    owner.getPlaylistUseCase.getPlaylist(playlistId) as Result<Playlist?>
