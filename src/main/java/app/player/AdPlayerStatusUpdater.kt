/*
 * Logs the given ad playback state and republishes the player status that updatePlayerStatus
 * recomputes; adStatus itself is used only in the log.
 */
package app.player

import ads.PlaybackState as AdStatus
import kotlinx.coroutines.CoroutineScope

public class AdPlayerStatusUpdater(public final val viewModel: PlayerViewModel, public final val adStatus: AdStatus) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.logger.debug("adPlayerStatusUpdated updated: $adStatus")
        val playerStatus = viewModel.mutablePlayerStatus
        playerStatus.value = viewModel.updatePlayerStatus()
    }
}
