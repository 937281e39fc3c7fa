package usecase

/** A step through a channel list: [offset] is added to the current channel's index. */
enum class ChannelDirection(@JvmField val offset: Int) {
    PREVIOUS(-1),
    NEXT(1),
}
