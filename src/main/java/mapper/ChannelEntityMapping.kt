package mapper

import app.channel2.ChannelEntity
import app.channels.Channel

/** A stored channel row as the app's channel; a row stored without similar channels has none. */
fun ChannelEntity.toChannel(): Channel = Channel(
    channelId,
    assetId,
    key,
    name,
    assetUrl,
    channelDirector,
    description,
    adDfpUnitId,
    similarChannels?.let { ArrayList(it) },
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
    similarChannels?.let { ArrayList(it) },
    images,
)
