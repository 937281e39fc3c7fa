package app.channels.filter

import api.trackvotes.ChannelApi
import app.channels.ChannelFilter
import app.channels.ChannelFilterShallow
import app.result.Result
import com.bumptech.glide.toChannel
import com.obrezo.framework.networking.dataTransferObjects.ChannelFilterShallowDto
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The channel filters as the API serves them. The shallow filters fetched first are kept in
 * [cachedFilters] by their use case, so later reads skip the network.
 */
class ChannelFilterRepository(
    val api: ChannelApi,
    val dispatcher: CoroutineDispatcher,
) {
    var cachedFilters: List<ChannelFilterShallow>? = null

    /**
     * Every filter with its channels in the filter's order; an id the channel list no longer holds
     * is left out. Either call failing fails the load.
     */
    suspend fun loadRulesets(): Result<List<ChannelFilter>> =
        fetchChannelFilters(this).flatMap { filters ->
            api.getChannels().map { channels ->
                val channelsById = channels.associate { it.id to it.toChannel() }
                filters.map { filter ->
                    ChannelFilter(
                        filter.display,
                        filter.meta,
                        filter.name,
                        filter.key,
                        filter.channelIds.mapNotNullTo(ArrayList()) { channelsById[it as Long] }
                    )
                }
            }
        }

    /** Every filter with only its channel ids, to tell whether the stored filters are current. */
    suspend fun fetchRulesets(): Result<List<ChannelFilterShallow>> =
        fetchChannelFilters(this).map { filters ->
            filters.map { ChannelFilterShallow(it.display, it.meta, it.name, it.key, it.channelIds) }
        }
}

/** The filters with only their channel ids (the API's shallow form). */
suspend fun fetchChannelFilters(repository: ChannelFilterRepository): Result<List<ChannelFilterShallowDto>> =
    repository.api.getChannelFilters(1)
