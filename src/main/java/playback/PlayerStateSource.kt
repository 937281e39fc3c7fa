package playback

import app.playback.BaseTrackPlayer

/**
 * Where the player's state is read from: the track player the component holds.
 */
class PlayerStateSource(@JvmField val trackPlayer: BaseTrackPlayer)
