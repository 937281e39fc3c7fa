package downloadevents

import android.app.Service
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import dependencies.ComponentAccess
import logging.Logger

/**
 * The offline download service's ear on its manager: a finished download tells the offline
 * storage how fast it came in (the offline settings show that speed), a failed one is logged.
 * The service's context is read at each event, since the listener is made before the service
 * is attached.
 */
class OfflineDownloadListener(private val service: Service) : DownloadManager.Listener {
    private val logger = Logger("OfflineDownloadListener")

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        when (download.state) {
            Download.STATE_COMPLETED -> {
                val storage = ComponentAccess.component(service.applicationContext).offlineStorageProvider.get()
                storage.recordDownload(download.bytesDownloaded, download.updateTimeMs - download.startTimeMs)
            }
            Download.STATE_FAILED ->
                logger.warn("Download ${download.request.id} failed", finalException)
        }
    }
}
