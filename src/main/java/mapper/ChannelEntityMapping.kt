package mapper

import app.channel2.ChannelEntity
import app.channels.Channel
import app.channels.SimilarChannel

/**
 * A stored channel row as the app's channel, its similar channels' ids as similar channels; a row
 * stored without similar channels has none.
 */
fun ChannelEntity.toChannel(): Channel = Channel(
    channelId,
    assetId,
    key,
    name,
    assetUrl,
    channelDirector,
    description,
    adDfpUnitId,
    similarChannels?.let { ids -> ids.mapTo(ArrayList()) { SimilarChannel(it as Long) } },
    images,
)

/** The app's channel as a row to store; the reverse of [toChannel]. */
fun Channel.toChannelEntity(): ChannelEntity = ChannelEntity(
    id,
    assetId,
    name,
    key,
    assetUrl,
    channelDirector,
    description,
    adDfpUnitId,
    // The row keeps the similar channels' ids only.
    similarChannels?.mapTo(ArrayList()) { it.similarChannelId },
    images,
)
