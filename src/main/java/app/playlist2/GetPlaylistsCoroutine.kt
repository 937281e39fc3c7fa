/*
 * Fetches the view model's current page of playlists through its account session, in its current
 * ordering, with no facet filter.
 */
package app.playlist2

import app.model2.FacetedResponse
import catalog.Playlist
import common.Outcome

suspend fun getPlaylistsCoroutine(viewModel: FacetedPlaylistsViewModel): Outcome<FacetedResponse<Playlist>> = viewModel.accountSession.getPlaylists(ordering = viewModel.playlistsOrdering, page = viewModel.currentPage)
