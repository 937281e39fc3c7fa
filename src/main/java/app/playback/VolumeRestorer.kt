package app.playback

import app.cast.CastProvider
import app.common.AttributesBuilder

/** Requests focus again if the player is idle, then resets the volume unless a cast session is connected. */
class VolumeRestorer(
    private val checkPlaying: Boolean,
    private val attributesBuilder: AttributesBuilder,
    private val player: BaseTrackPlayer
) {

    suspend fun run() {
        // The idle check reads the player held by the attributes builder, not the injected player,
        // and runs only when checkPlaying is set.
        if (checkPlaying && (attributesBuilder.value as BaseTrackPlayer).exoPlayer.isPlaying == false) {
            player.requestFocusIfAllowed()
        }
        // A connected cast session keeps its own volume, so the local reset is skipped.
        if (!((player.castSession as CastProvider).isCastConnected)) {
            player.baseLogger.log("Setting volume to default.")
            player.exoPlayer.volume = 1.0f
        }
    }

}
