/*
 * Fetches one page of faceted playlists for the given query, in the view model's ordering and
 * page, without changing view-model state.
 */
package app.playlist2

import app.model2.FacetedResponse
import catalog.Playlist
import common.Outcome

suspend fun facetedPlaylistsCoroutine(viewModel: FacetedPlaylistsViewModel, facetQuery: String): Outcome<FacetedResponse<Playlist>> = viewModel.playlistsSource.getFacetedPlaylists(ordering = viewModel.playlistsOrdering, facetQuery = facetQuery, page = viewModel.currentPage)
