package app.playback4

import app.channel.ChannelLookup
import app.channels.Channel

// The channel lookups of the player's requests name the stored lookups find.

internal suspend fun ChannelLookup.findById(channelId: Long): Channel? = fetchChannelById(channelId)

internal suspend fun ChannelLookup.findByKey(key: String): Channel? = fetchChannelByKey(key)
