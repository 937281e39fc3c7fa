package app.channels.filter

import app.channel2.ChannelFilterEntity
import app.channel2.ChannelFilterWithChannels
import app.channel2.ChannelRepository
import app.channels.ChannelFilter
import app.result.Result
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mapper.toChannel
import mapper.toChannelEntity
import org.joda.time.DateTime

/**
 * The channel filters kept on the device, in the channels database behind [store]; the caller runs
 * these on [dispatcher].
 */
class RemoteDataSource internal constructor(
    private val store: ChannelRepository,
    val dispatcher: CoroutineDispatcher,
) {

    /** Today's free channels as [store] keeps them beside the filters. */
    val todayFreeChannels: channels.TodayFreeChannelsRepository
        get() = channels.StoredTodayFreeChannelsRepository(store)

    /** When the filters were last stored; null if they never were. */
    suspend fun loadLastUpdate(): DateTime? = store.getTodayFreeChannelKeys()?.let { DateTime(it) }

    /** Replaces the stored filters; a filter's place in the list is kept as its ordinal. */
    suspend fun storeRemoteRulesets(filters: List<ChannelFilter>) {
        store.saveFilterKeys(
            filters.mapIndexed { ordinal, filter ->
                ChannelFilterWithChannels(
                    ChannelFilterEntity(filter.key, filter.display, filter.meta, filter.name, ordinal),
                    filter.channels.map { it.toChannelEntity() }
                )
            }
        )
    }

    /** The stored filter with this key, with its channels; null if none is stored. */
    suspend fun fetchChannelFiltersOnIo(key: String): ChannelFilter? =
        withContext(dispatcher) { store.getChannelFilter(key)?.toChannelFilter() }

    /** Every stored filter in its stored order; empty when none are stored, a Failure when the read fails. */
    suspend fun fetchAllChannelFiltersOnIo(): Result<List<ChannelFilter>> =
        withContext(dispatcher) {
            try {
                Result.Success(store.getChannelFilters().map { it.toChannelFilter() })
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Result.Failure(exception)
            }
        }

    private fun ChannelFilterWithChannels.toChannelFilter(): ChannelFilter = ChannelFilter(
        channelFilter.display,
        channelFilter.meta,
        channelFilter.name,
        channelFilter.channelFilterKey,
        channels.mapTo(ArrayList()) { it.toChannel() }
    )
}
