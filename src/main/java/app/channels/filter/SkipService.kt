package app.channels.filter

import app.channel2.ChannelRepository
import app.channels.Channel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The channels kept on the device, with the dispatcher their lookups run on; the lookups below
 * read them through it.
 */
internal class SkipService(
    @JvmField val repository: ChannelRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
)

internal suspend fun filterChannelById(service: SkipService, channelId: Long): Channel? =
    service.repository.getChannelById(channelId)

internal suspend fun filterChannelByKey(service: SkipService, key: String): Channel? =
    service.repository.getChannelByKey(key)

/** The stored channels among the ids; ids with no stored channel are left out. */
internal suspend fun filterChannelsByIds(service: SkipService, channelIds: List<Long>): List<Channel> =
    service.repository.getChannelsByIds(channelIds)
