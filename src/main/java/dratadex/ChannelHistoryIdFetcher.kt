/*
 * Issues one request for a channel's DrataDex history by id.
 */
package dratadex

class ChannelHistoryIdFetcher(
    private val repository: RemoteChannelDrataDexDataSource,
    private val channelId: Long
) {
    suspend fun fetch() = repository.apiService.getChannelDrataDex(channelId)
}
