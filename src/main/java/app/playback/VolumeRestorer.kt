package app.playback

import callbacks.FocusChangeCallback
import kotlinx.coroutines.CoroutineScope

/** Requests focus again if the player is idle, then resets the volume unless a cast session is connected. */
class VolumeRestorer(
    private val checkPlaying: Boolean,
    private val attributesBuilder: FocusChangeCallback,
    private val player: BaseTrackPlayer
) : suspend (CoroutineScope) -> Unit {

    // Launched from Java as the coroutine body of a launch on the player.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The idle check reads the player held by the attributes builder, not the injected player,
        // and runs only when checkPlaying is set.
        if (checkPlaying && (attributesBuilder.target as BaseTrackPlayer).exoPlayer.isPlaying == false) {
            player.requestFocusIfAllowed()
        }
        // A connected cast session keeps its own volume, so the local reset is skipped.
        if (!player.castSession.isCastConnected) {
            player.baseLogger.log("Setting volume to default.")
            player.exoPlayer.volume = 1.0f
        }
    }

}
