package playback

import app.player.monitor.PlayerInfoStreams

/**
 * Handles a play request: reads the player's state, checks the player is there and the request
 * is allowed, then starts the channel.
 */
class PlayRequestHandler(
    @JvmField val playerStateReader: PlayerStateReader,
    @JvmField val channelPlaybackStarter: ChannelPlaybackStarter,
    @JvmField val playerAvailability: PlayerAvailability,
    @JvmField val eligibilityChecker: EligibilityChecker,
    @JvmField val playerInfoStreams: PlayerInfoStreams,
)
