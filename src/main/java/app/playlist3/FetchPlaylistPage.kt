/*
 * Searches playlists by text query and page number, passing the filter that the repository's
 * buildQuery makes from the request params and the constant 25 as the last argument.
 */
package app.playlist3

import catalog.GetFacetedPlaylistsParams

class FetchPlaylistPage(
    private val repository: PlaylistRepository,
    private val request: GetFacetedPlaylistsParams,
    private val query: String,
    private val page: Int
) {
    suspend operator fun invoke() =
        with (repository) {
            api.searchPlaylists(
                buildQuery(request),
                query,
                page,
                25
            )
        }
}
