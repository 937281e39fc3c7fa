package playback

import app.player.monitor.PlayerInfoStreams

/**
 * The play-request handler as the component builds it, from the player's state, the channel
 * starter, the player's availability and the eligibility check. No file reads its parts yet, so
 * it keeps none.
 */
class PlayRequestHandler(
    playerStateReader: PlayerStateReader,
    channelPlaybackStarter: ChannelPlaybackStarter,
    playerAvailability: PlayerAvailability,
    eligibilityChecker: EligibilityChecker,
    playerInfoStreams: PlayerInfoStreams,
)
