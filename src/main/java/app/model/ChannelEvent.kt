package app.model

import app.channels.Channel

/**
 * Something that happens on a channel; the access checks go by the channel it belongs to.
 */
open class ChannelEvent(@JvmField val channel: Channel)
