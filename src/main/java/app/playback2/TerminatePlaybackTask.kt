/*
 * Tears down playback in a fixed order. First it detaches listeners, cancels any pending ad load,
 * clears the notification image target and terminates ads. Then the pause, stop and clear-player
 * use cases run, the service leaves the foreground on the main dispatcher, and finishService runs
 * last.
 */
package app.playback2

import com.obrezo.app.TrackPlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class TerminatePlaybackTask(private val service: TrackPlayerService) {
    suspend fun run() {
        service.detachListeners()

        service.adLoader.loadAdTask?.cancel()

        service.glideNotificationTarget.target?.clear()

        val adPlayerWrapper = service.adPlayerWrapper
        adPlayerWrapper.logger.log("terminate ads")
        adPlayerWrapper.player.terminateAds()

        val adsManagerListener = service.adsManagerListener
        adsManagerListener.adsLoaded = false
        adsManagerListener.adsPlaying = false
        // Resets both ad flags and restarts the ad time tracker at the current time.
        adsManagerListener.timeTracker.startTime = DateTime.now()

        service.pauseUseCase.invoke(false)

        val stopUseCase = service.stopUseCase
        stopUseCase.invoke(false)

        val clearPlayerUseCase = service.clearPlayerUseCase
        clearPlayerUseCase.invoke()

        withContext(Dispatchers.Main) {
            // Passing true also removes the foreground notification.
            service.stopForeground(true)
        }

        service.finishService()
    }
}
