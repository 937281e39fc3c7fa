package playback

import app.playback.BaseTrackPlayer

/**
 * Whether the track player can take a request now.
 */
class PlayerAvailability(@JvmField val trackPlayer: BaseTrackPlayer)
