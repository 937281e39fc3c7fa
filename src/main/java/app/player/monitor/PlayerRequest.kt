package app.player.monitor

import app.channels.Style

/**
 * A request to tune the player in: to a channel under a filter, to a playlist by its slug, or
 * to a show's episode on its channel. A tune-in request waits as one of these until the app
 * can play it.
 */
sealed class PlayerRequest : PlaylistEvent

data class ChannelPlaybackRequest(val channelKey: String, val filter: Style) : PlayerRequest()

data class SlugPlaybackRequest(val playlistSlug: String) : PlayerRequest()

data class ShowEpisodePlaybackRequest(val channelId: Long, val episodeId: Long) : PlayerRequest()
