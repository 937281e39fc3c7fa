package app.lock

import app.channels.Channel
import app.content.availability.ContentAvailabilityManager
import channels.TodayFreeChannelsRepository

/**
 * Whether a channel is closed to the listener: nothing is while content is unlocked; otherwise
 * only today's free channels stay open, and when they can't be fetched every channel is closed.
 */
class IsChannelLockedUseCase(
    private val contentAvailabilityManager: ContentAvailabilityManager,
    private val todayFreeChannelsRepository: TodayFreeChannelsRepository,
) {
    suspend operator fun invoke(channel: Channel): Boolean {
        if (contentAvailabilityManager.contentAvailability.value.isUnlocked) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val freeChannels = todayFreeChannelsRepository.getTodayFreeChannels().getOrNull() as List<Channel>?
        return freeChannels?.none { it.id == channel.id } ?: true
    }
}
