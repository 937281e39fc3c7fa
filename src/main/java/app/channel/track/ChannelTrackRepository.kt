package app.channel.track

import analytics.AnalyticsTracker
import app.channel.ChannelLookup
import app.di2.ChannelCollector
import app.events.AppEventBus
import app.track.CurrentTrackSource

/**
 * The channel screen's current-track store: the channel source, the channel lookup, the app bus,
 * the playing track and the analytics it reports to, as the screen hands them in.
 */
class ChannelCurrentTrackRepository(
    @JvmField val channelSource: ChannelCollector,
    @JvmField val channelLookup: ChannelLookup,
    @JvmField val bus: AppEventBus,
    @JvmField val currentTrackSource: CurrentTrackSource,
    @JvmField val analyticsTracker: AnalyticsTracker,
)
