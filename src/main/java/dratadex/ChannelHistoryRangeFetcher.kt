/*
 * Posts one listen event for a single track on one channel.
 */
package dratadex

class ChannelHistoryRangeFetcher(
    private val repository: RemoteChannelDrataDexDataSource,
    private val channelId: Long,
    private val trackId: Long
) {
    suspend fun fetch() = repository.apiService.postChannelListen(channelId, trackId)
}
