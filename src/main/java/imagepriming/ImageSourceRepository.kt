package imagepriming

import app.channel2.ChannelRepository
import app.model2.ImageSet
import mapper.toChannel

/** The items whose images can be primed, as the app has stored them. */
class ImageSourceRepository internal constructor(
    private val channelRepository: ChannelRepository,
) {
    /** Every stored item of [type], each once: the channels of the filters and today's free ones. */
    suspend fun items(type: ImageType): List<ImageSet> = when (type) {
        ImageType.CHANNEL -> {
            val filtered = channelRepository.getChannelFilters().flatMap { filter -> filter.channels.map { it.toChannel() } }
            (filtered + channelRepository.getTodayFreeChannels()).distinctBy { it.id }
        }
    }
}
