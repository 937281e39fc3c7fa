package app.playlist

import app.result.Result
import catalog.Playlist

/**
 * Looks the playlist up by slug through the view model's use case. The result type is whatever
 * getPlaylistBySlug returns.
 */
@Suppress("UNCHECKED_CAST") // the use case holds its outcome untyped; here it is the playlist or null
suspend fun FetchPlaylistBySlugCoroutine(owner: PlaylistDetailViewModel, playlistSlug: String) =
    owner.getPlaylistUseCase.getPlaylistBySlug(playlistSlug) as Result<Playlist?>
