/*
 * Refreshes premium state, loads one page through the supplied call, then publishes the result. A
 * failure sets the load error. A page with items is appended and an updated list is posted. An
 * empty page stops further loading and posts an exhausted state.
 */
package app.playlist2

import app.model2.FacetedResponse
import catalog.Playlist
import app.result.Result as Outcome

suspend fun loadPlaylistsCoroutine(viewModel: FacetedPlaylistsViewModel, apiCall: suspend () -> Outcome<FacetedResponse>) {
    viewModel.refreshPremiumState()
    when (val result = apiCall()) {
        is Outcome.Failure -> viewModel.mutableLoadState.setValue(PlaylistsLoadError.UNABLE_TO_LOAD_PLAYLISTS)
        is Outcome.Success -> {
            val response = result.value
            viewModel.visiblePlaylists = response.facets
            @Suppress("UNCHECKED_CAST") val playlists = response.results as List<Playlist>
            viewModel.logger.info(message = "Loaded playlists. Got ${playlists.size} items.")
            viewModel.loadedPlaylists.addAll(playlists)
            if (playlists.isNotEmpty()) {
                val list = viewModel.buildItemList()
                viewModel.setUiState(uiState = PlaylistsItemsUpdated(list))
            } else {
                viewModel.canLoadMore = false
                val list2 = viewModel.buildItemList()
                // playlists is the same list as loadedPlaylists, so this is true only if no page
                // has yielded items. An empty first page gives true; an empty third page after 40
                // items gives false.
                val isEmpty = viewModel.playlists.isEmpty()
                viewModel.setUiState(uiState = PlaylistsPaginationExhausted(list2, isEmpty))
            }
        }
    }
}
