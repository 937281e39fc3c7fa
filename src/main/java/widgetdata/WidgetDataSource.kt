package widgetdata

import app.channel2.ChannelRepository
import app.di2.ChannelCollector
import app.inapp2.ChannelPreferences
import app.player.monitor.PlayerInfoStreams
import feed.FeedRepository
import remoteconfig.RemoteConfig

/**
 * What the home screen widgets show: the channels, the feeds and favourites, the playlist and
 * listen state and what is playing now, read by the widget controller.
 */
class WidgetDataSource internal constructor(
    // The channel repository is internal to the module, so the constructor is too.
    @JvmField internal val channelRepository: ChannelRepository,
    @JvmField val channelPreferences: ChannelPreferences,
    @JvmField val feedRepository: FeedRepository,
    @JvmField val favoriteFeedRepository: FeedRepository,
    @JvmField val playlistPreferences: ChannelPreferences,
    @JvmField val channelCollector: ChannelCollector,
    @JvmField val listenPreferences: ChannelPreferences,
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val remoteConfig: RemoteConfig,
)
