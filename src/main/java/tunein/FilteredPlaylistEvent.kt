package tunein

/**
 * The tune-in request that carries the list a channel was tuned from: the channel request, whose
 * filter the widget's skip buttons keep.
 */
typealias FilteredPlaylistEvent = app.player.monitor.ChannelPlaybackRequest
