package app.belletix

import app.player.monitor.TrackPlayerStatus

/**
 * Told of each change of the player's status, with whether it came from the player starting up
 * and whether the fallback stream is playing.
 */
interface PlayerStatusListener {
    suspend fun onStatusUpdate(playerStatus: TrackPlayerStatus, fromStartup: Boolean, isFallback: Boolean)
}
