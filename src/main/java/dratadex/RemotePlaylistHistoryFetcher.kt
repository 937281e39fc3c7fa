/*
 * Issues one request for a playlist's DrataDex history by id.
 */
package dratadex

class RemotePlaylistHistoryFetcher(
    private val repository: RemotePlaylistDrataDexDataSource,
    private val playlistId: Long
) {
    suspend fun fetch() = repository.apiService.getPlaylistDrataDex(playlistId)
}
