package search

import app.result.Result

/** Searches the playlists, a page at a time. */
interface PlaylistSearchRepository {
    suspend fun searchPlaylists(query: String, page: Long, perPage: Long): Result<Any?>
}
