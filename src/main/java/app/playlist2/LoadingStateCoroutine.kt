package app.playlist2

/**
 * Shows an empty, not-final state first, then starts the free-playlist and main loads.
 */
suspend fun loadingStateCoroutine(viewModel: FacetedPlaylistsViewModel) {
    viewModel.setUiState(uiState = EmptyPlaylistsItems.EMPTY)
    viewModel.loadTodayFreePlaylists()
    viewModel.startLoadingPlaylists()
}
