/*
 * Fetches a single playlist from the repository's API by numeric id.
 */
package app.playlist3

class FetchStationById(
    private val repository: PlaylistRepository,
    private val id: Long
) {
    suspend operator fun invoke() =
        repository.api.getPlaylistById(id)

}
