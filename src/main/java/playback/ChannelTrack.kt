package playback

import app.channels.Channel
import app.channels.FilterType

/** A channel as the current track, with the list it was started from (null when none). */
data class ChannelTrack(@JvmField val channel: Channel, @JvmField val context: FilterType?)
