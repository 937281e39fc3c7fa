package app.follow

/**
 * One entry of a member's followed channel list: the channel and its place in the list, 0 being
 * the first.
 */
data class ChannelPosition(
    val channelId: Long,
    val position: Int,
)
