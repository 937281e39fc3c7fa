package playback

/**
 * Starts a channel: its events, its tracks or its events' tracks, and the switch to it.
 */
class ChannelPlaybackStarter(
    @JvmField val channelEventsLoader: ChannelEventsLoader,
    @JvmField val trackLoader: TrackLoader,
    @JvmField val eventTrackLoader: EventTrackLoader,
    @JvmField val channelSwitcher: ChannelSwitcher,
)
