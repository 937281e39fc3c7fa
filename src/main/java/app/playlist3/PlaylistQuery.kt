package app.playlist3

import catalog.GetFacetedPlaylistsParams

/**
 * The catalogue's order as the search endpoints take it: sent already encoded, as the followed
 * shows' order is ("popularity_sort+desc").
 */
internal fun PlaylistRepository.buildQuery(params: GetFacetedPlaylistsParams): String =
    when (params) {
        GetFacetedPlaylistsParams.POPULARITY_DESCENDING -> "popularity+desc"
        GetFacetedPlaylistsParams.NAME_ASCENDING -> "name+asc"
    }
