package playback

/**
 * Starts a channel from its events, its tracks or its events' tracks, and the switch to it, as the
 * component builds it. No file reads its parts yet, so it keeps none.
 */
class ChannelPlaybackStarter(
    channelEventsLoader: ChannelEventsLoader,
    trackLoader: TrackLoader,
    eventTrackLoader: EventTrackLoader,
    channelSwitcher: ChannelSwitcher,
)
