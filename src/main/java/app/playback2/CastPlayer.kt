package app.playback2

import app.cast.CastProvider

/**
 * The cast device's player, as the media session's play and pause actions see it while casting.
 */
class CastPlayer(private val castProvider: CastProvider) {
    // Without a session there is no remote player, so nothing plays.
    fun isPlaying(): Boolean = castProvider.remoteMediaClient()?.isPlaying() ?: false
}
