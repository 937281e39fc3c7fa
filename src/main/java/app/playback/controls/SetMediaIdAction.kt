package app.playback.controls

/**
 * Passes the supplied media ID to the ad selection handler.
 */
class SetMediaIdAction(private val controller: PlaybackController, private val mediaId: String) {

    /**
     * The media ID goes to ad selection, and playback is not changed here.
     */
    suspend fun invoke() {
        controller.adSelectionHandler.selectBestAd(mediaId)
    }
}
