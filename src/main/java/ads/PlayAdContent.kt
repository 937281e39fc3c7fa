/*
 * Plays an ad URL only after the player grants audio focus.
 */
package ads

import app.playback.PlayAdAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PlayAdContent(
    private val controller: AdPlayerWrapper,
    private val adUrl: String,
) {

    suspend fun play() {
        controller.logger.info("play ad")
        val player = controller.player
        if (player.requestAudioFocus()) {
            // withContext suspends until the action finishes; without focus, play returns
            // silently.
            withContext(player.coroutineContext, PlayAdAction(player, adUrl, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
