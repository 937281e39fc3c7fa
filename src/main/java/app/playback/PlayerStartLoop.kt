package app.playback

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that resumes the player if it was playing. */
class PlayerStartLoop(private val player: BaseTrackPlayer) : suspend (CoroutineScope) -> Unit {

    // Launched from Java as the coroutine body of a launch on the player.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Delegates entirely to resumeIfPlaying; a paused player is left alone.
     */
    suspend fun run() {
        player.resumeIfPlaying()
    }

}
