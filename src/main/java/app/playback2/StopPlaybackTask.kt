/*
 * Stops playback by calling the pause use case's resumePlayback with false, runs stopSelf on the
 * main dispatcher, then cancels all notifications held by the notification manager.
 */
package app.playback2

import com.obrezo.app.TrackPlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopPlaybackTask(private val service: TrackPlayerService) {
    suspend fun run() {
        service.logger.d("Stopping playback and service.")
        val pauseUseCase = service.pauseUseCase
        pauseUseCase.resumePlayback(false)

        withContext(Dispatchers.Main) {
            service.stopSelf()
        }

        val mediaNotificationManager = service.mediaNotificationManager
        mediaNotificationManager.notificationManager.cancelAll()
    }
}
