/*
 * Runs offline content downloads as a foreground service and builds its progress notification.
 * onCreate takes the download manager, notification helper and progress helper from the component,
 * sets the download requirements and retry count, and registers a listener that onDestroy removes.
 * Each notification update keys active downloads by content, then combines their percentages with
 * stored sizes and overall storage figures into one percentage. The message is chosen from the
 * requirements still unmet. A tracker read from the progress helper keeps that percentage across
 * successive updates.
 */
package com.obrezo.app.offlineListening.content

import android.app.Notification
import android.os.Build
import androidx.lifecycle.j1_2
import androidx.media3.exoplayer.scheduler.Requirements
import com.obrezo.app.R
import contentkeys.ContentKey
import contenttypes.ContentTypeParser
import dependencies.ComponentAccess
import downloadevents.OfflineDownloadListener
import downloading.BaseDownloadService
import downloading.DownloadItem
import downloading.ExoPlayerDownloadManager
import kotlinx.coroutines.launch
import logging.Logger
import notifications.NotificationHelper
import offlinecontent.OfflineStorageInfo
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class OfflineContentDownloadService : BaseDownloadService() {
    private val logger = Logger("OfflineContentDownloadService")

    lateinit var exoPlayerDownloadManager: ExoPlayerDownloadManager
    private lateinit var notificationHelper: NotificationHelper
    private lateinit var progressHelper: j1_2

    private val downloadListener = OfflineDownloadListener(this)

    private val notificationBuilder by lazy {
        Notification.Builder(this, notificationHelper.downloadChannelId)
    }

    /**
     * The lateinit fields are assigned before super.onCreate(), so any call the base class makes
     * to getDownloadManager during creation already finds the manager set.
     */
    override fun onCreate() {
        val di = ComponentAccess.component(applicationContext)

        exoPlayerDownloadManager = di.exoPlayerDownloadManagerProvider.get()
        notificationHelper = di.notificationHelperProvider.get()
        progressHelper = j1_2(
            di.contentStoreProvider.get(),
            di.configRepoProvider.get(),
            di.coroutineScopeProvider.get(),
        )

        // Downloads wait for an unmetered network and for device storage that isn't low.
        exoPlayerDownloadManager.setRequirements(
            Requirements(Requirements.NETWORK_UNMETERED or Requirements.DEVICE_STORAGE_NOT_LOW)
        )
        exoPlayerDownloadManager.listeners.add(downloadListener)
        val manager = exoPlayerDownloadManager
        // switch the retry setting to 2 and hand the change to the manager's handler
        if (manager.minRetryCount != 2) {
            manager.minRetryCount = 2
            manager.pendingMessages++
            manager.internalHandler.obtainMessage(5, 2, 0).sendToTarget()
        }
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in onCreate, so the manager from the component stops calling
        // into this destroyed service.
        exoPlayerDownloadManager.listeners.remove(downloadListener)
    }

    // The base service runs the downloads of the manager that onCreate took from the component.
    override fun getDownloadManager(): ExoPlayerDownloadManager = exoPlayerDownloadManager

    override fun getForegroundNotification(notMetRequirements: Int, downloads: List<DownloadItem>): Notification {
        notificationBuilder.apply {
            setSmallIcon(R.drawable.notification_icon)
            setContentTitle(getString(R.string.offline_download_notification_title))
            setContentIntent(null)
            setOngoing(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            }

            val helper = progressHelper
            // Only downloads whose state equals 2 are counted. An id is kept only if it splits
            // into exactly two parts, the first parses as a content type and the second as a Long;
            // any other id is dropped. When keys repeat, toMap keeps the last percentage.
            val activeDownloads = downloads.filter { it.state == 2 }
                .mapNotNull { download ->
                    val id: String = download.request.id
                    // download ids have the form "<content type>:<number>"
                    val parts = id.split(":")
                    val key = if (parts.size == 2) {
                        ContentTypeParser.parse(parts[0])?.let { type ->
                            parts[1].toLongOrNull()?.let { number ->
                                ContentKey(type, number)
                            }
                        }
                    } else {
                        null
                    }
                    key?.let { it to download.progress.percentDownloaded }
                }.toMap()
            val tracker = helper.d
            // launch returns at once, so the storage and size values read below may still be the
            // ones from before this refresh.
            helper.c.launch { helper.refreshSizes() }
            val storageInfo: OfflineStorageInfo? = helper.e.value
            val progress: Float? = if (storageInfo != null && storageInfo.totalBytes > 0L) {
                val currentDownloads = activeDownloads.keys
                // downloads that were active before and are not anymore
                val finished = (tracker.finishedDownloads - currentDownloads) +
                    (tracker.previousDownloads - currentDownloads)
                tracker.finishedDownloads = finished
                tracker.previousDownloads = currentDownloads
                var cached = tracker.cachedProgress
                // While a value is cached and some downloads have dropped out, the cached
                // percentage is reused. On the fifth such update the tracker is cleared, but this
                // call still returns the old value held in cached, and the next call recomputes
                // it. When nothing has finished, the percentage is recomputed on every update.
                if (cached != null && finished.isNotEmpty()) {
                    // keep the cached value for a few updates, then start over
                    if (++tracker.staleCount >= 5) {
                        tracker.cachedProgress = null
                        tracker.staleCount = 0
                        tracker.previousDownloads = emptySet()
                        tracker.finishedDownloads = emptySet()
                    }
                } else {
                    cached = null
                }
                cached ?: run {
                    // Downloads with a negative percentage or no known size are skipped. Example:
                    // storage reports 400 of 1000 bytes done and one active download is 50%
                    // through a 200-byte item, so 100 bytes are added and progress is (400 + 100)
                    // / 1000 × 100 = 50.
                    val sizes = activeDownloads.mapNotNull { (key, percent) ->
                        if (percent >= 0f) {
                            helper.f.value[key]?.let { size -> percent / 100.0 * size.toFloat() }
                        } else {
                            null
                        }
                    }
                    val downloadedBytes = sizes.sum().roundToLong()
                    val computed = ((storageInfo.downloadedBytes + downloadedBytes).toFloat() /
                        storageInfo.totalBytes * 100f).coerceIn(0f, 100f)
                    tracker.cachedProgress = computed
                    computed
                }
            } else {
                null
            }

            val percent = progress?.roundToInt()
            // Without a percentage the bar is shown as indeterminate.
            setProgress(100, percent ?: 0, percent == null)
            // The unmetered-network flag is checked before the general network flag, and any other
            // unmet requirement also gets the waiting text. A null percentage falls back to the
            // plain download message.
            val text = percent?.let { p ->
                when {
                    (notMetRequirements and Requirements.NETWORK_UNMETERED) != 0 -> {
                        getString(R.string.offline_sync_percent_waiting_for_wi_fi, p)
                    }

                    (notMetRequirements and Requirements.NETWORK) != 0 -> {
                        getString(R.string.offline_sync_percent_waiting, p)
                    }

                    notMetRequirements != 0 -> {
                        getString(R.string.offline_sync_percent_waiting, p)
                    }

                    else -> {
                        getString(R.string.offline_sync_active_syncing_percent, p)
                    }
                }
            } ?: getString(R.string.offline_download_notification_message)
            setStyle(Notification.BigTextStyle().bigText(text))
            return build()
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
