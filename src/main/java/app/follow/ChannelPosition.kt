package app.follow

/** A channel the member follows, with its place in the member's own order. */
data class ChannelPosition(@JvmField val id: Long, @JvmField val position: Long)
