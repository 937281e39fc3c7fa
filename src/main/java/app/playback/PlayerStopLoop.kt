package app.playback

/** Stops the player core, then resumes the player if it was playing. */
class PlayerStopLoop(private val player: BaseTrackPlayer) {

    /**
     * Stop comes first so the resume check sees the stopped core state.
     */
    suspend fun run() {
        (player.playerCore as PlayerCore).stop()
        player.resumeIfPlaying()
    }

}
