package app.player.context

import app.player.monitor.PlayerContext

/**
 * The player context saved when playback last changed, so that the player can start where the
 * member left it; [app.player.monitor.EmptyPlayerContext] when nothing was saved.
 */
interface PlayerContextInfoRepository {
    suspend fun getPlayerContextInfo(): PlayerContext
}
