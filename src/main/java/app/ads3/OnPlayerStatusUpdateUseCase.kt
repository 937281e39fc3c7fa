package app.ads3

import app.player.monitor.PlayerInfoStreams

/**
 * Hands the player's status changes to screen listeners. A listener is added to the player's
 * status stream itself, so it hears every change until it is removed again; screens remove theirs
 * when they are cleared. The player's info streams are one object however the caller names them,
 * so both forms of the use case watch the same stream.
 */
class OnPlayerStatusUpdateUseCase(
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val kind: Int,
) {
    fun addListener(value: (Any?) -> Any?) {
        playerInfoStreams.statusStream.addListener(value)
    }

    fun removeListener(value: (Any?) -> Any?) {
        playerInfoStreams.statusStream.removeListener(value)
    }
}
