package app.playback4

import app.player.monitor.PlayerContext

/**
 * The use case is written in its lowered form (the continuation last); this is the suspending call
 * Kotlin callers make. It returns once the context is stored or cleared.
 */
suspend operator fun SetPlayerContextUseCase.invoke(playerContext: PlayerContext?) {
    setPlayerContext(playerContext)
}
