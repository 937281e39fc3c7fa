package app.channels.filter

import app.channel2.ChannelFilterEntity
import app.channel2.ChannelFilterWithChannels
import app.channel2.ChannelRepository
import app.channels.ChannelFilter
import kotlinx.coroutines.CoroutineDispatcher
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
}
