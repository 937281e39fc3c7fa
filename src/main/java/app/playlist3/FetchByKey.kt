/*
 * Fetches a single playlist from the repository's API by its slug key.
 */
package app.playlist3

class FetchByKey(
    private val repository: PlaylistRepository,
    private val key: String
) {
    suspend operator fun invoke() =
        repository.api.getPlaylistBySlug(key)
}
