package app.playlist

/**
 * Looks the playlist up by slug through the view model's use case. The result type is whatever
 * getPlaylistBySlug returns.
 */
suspend fun FetchPlaylistBySlugCoroutine(owner: PlaylistDetailViewModel, playlistSlug: String) =
    owner.getPlaylistUseCase.getPlaylistBySlug(playlistSlug)
