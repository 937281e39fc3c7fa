package app.playback

/** Coroutine body that resumes the player if it was playing. */
class PlayerStartLoop(private val player: BaseTrackPlayer) {

    /**
     * Delegates entirely to resumeIfPlaying; a paused player is left alone.
     */
    suspend fun run() {
        player.resumeIfPlaying()
    }

}
