/*
 * Runs the API's ordered playlist search with the filter that the repository builds from the
 * request params, the given limit and the constant 25.
 */
package app.playlist3

import catalog.GetFacetedPlaylistsParams

class FetchPlaylistPageByKey(
    private val repository: PlaylistRepository,
    private val request: GetFacetedPlaylistsParams,
    private val limit: Int
) {
    suspend operator fun invoke() =
        with(repository) {
            api.searchPlaylistsOrdered(
                buildQuery(request),
                limit,
                25
            )
        }
}
