package app.playback

import kotlinx.coroutines.CoroutineScope

/** Stops the player core, then resumes the player if it was playing. */
class PlayerStopLoop(private val player: BaseTrackPlayer) : suspend (CoroutineScope) -> Unit {

    // Launched from Java as the coroutine body of a launch on the player.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Stop comes first so the resume check sees the stopped core state.
     */
    suspend fun run() {
        player.exoPlayer.stop()
        player.resumeIfPlaying()
    }

}
