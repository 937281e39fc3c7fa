package navigation

/** Which neighbour of the channel playing the widget skips to: the next or the previous one. */
typealias PlaybackDirection = usecase.ChannelDirection
