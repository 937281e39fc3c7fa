package app.playlist

/**
 * Looks the playlist up by numeric id through the view model's use case. The result type is
 * whatever getPlaylist returns.
 */
suspend fun FetchPlaylistByIdCoroutine(owner: PlaylistDetailViewModel, playlistId: Long) =
    owner.getPlaylistUseCase.getPlaylist(playlistId)
