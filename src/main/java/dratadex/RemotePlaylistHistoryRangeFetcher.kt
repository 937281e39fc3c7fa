/*
 * Posts one listen event for a single track within one playlist.
 */
package dratadex

class RemotePlaylistHistoryRangeFetcher(
    private val repository: RemotePlaylistDrataDexDataSource,
    private val playlistId: Long,
    private val trackId: Long
) {
    suspend fun fetch() = repository.apiService.postPlaylistListen(playlistId, trackId)
}
