package playback

/**
 * Switches channel with what the monitor reads and the context resolved for the new channel.
 */
class ChannelSwitcher(
    @JvmField val monitorReader: MonitorReader,
    @JvmField val contextResolver: ContextResolver,
)
