package app.freechannels

import app.channels.Channel
import channels.TodayFreeChannelsRepository

/**
 * Whether a channel is one of today's free channels, matched by id. When today's free channels
 * can't be fetched none counts as free, as the channel lock check treats them.
 */
class ChannelFreeTodayUseCase(private val todayFreeChannelsRepository: TodayFreeChannelsRepository) {

    suspend fun isFreeToday(channel: Channel): Boolean {
        @Suppress("UNCHECKED_CAST")
        val freeChannels = todayFreeChannelsRepository.getTodayFreeChannels().getOrNull() as List<Channel>?
        return freeChannels?.any { it.id == channel.id } ?: false
    }
}
