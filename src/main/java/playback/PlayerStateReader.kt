package playback

/**
 * Reads the player's state from its source.
 */
class PlayerStateReader(@JvmField val playerStateSource: PlayerStateSource)
