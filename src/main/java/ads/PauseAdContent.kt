/*
 * Logs, then stops playback on the controller's player.
 */
package ads

internal class PauseAdContent(
    private val controller: AdPlayerWrapper,
) {

    suspend fun pause() {
        controller.logger.info("pause content")
        val player = controller.player
        player.stopPlayback()
    }
}
