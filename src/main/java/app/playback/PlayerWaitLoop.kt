package app.playback

/** Coroutine body that resumes the player if it was playing. */
class PlayerWaitLoop(private val player: BaseTrackPlayer) {

    /**
     * Only resumes, so a player that was not playing stays paused after this runs.
     */
    suspend fun run() {
        player.resumeIfPlaying()
    }

}
