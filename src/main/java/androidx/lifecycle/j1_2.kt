package androidx.lifecycle

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import content.SyncableContentIdParser
import contentkeys.ContentKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import offlinecontent.OfflineStorageInfo
import offlinequality.OfflineQualityRemainingMinutesUseCase
import offlinesettings.OfflinePreferences

/**
 * What the download notification's progress bar is made of: the size of each offline item
 * (the download manager's record of its downloads, once a transfer has told the length) and how
 * much of the offline content is stored. The download service reads the last values and asks for
 * fresh ones on [c], so a notification shows what the previous refresh found.
 */
class j1_2(
    private val contentStore: DownloadManager,
    private val configRepo: OfflinePreferences,
    @JvmField val c: CoroutineScope,
) {
    /** The notification's memory of the downloads it showed before. */
    @JvmField val d = ProgressTracker()

    /** Null until the first refresh, and while no download has a known size. */
    @JvmField val e = MutableStateFlow<OfflineStorageInfo?>(null)

    @JvmField val f = MutableStateFlow<Map<ContentKey, Long>>(emptyMap())

    private val refreshing = Mutex()

    suspend fun refreshSizes() {
        // Refreshes asked for while one runs would only read the same downloads again.
        if (!refreshing.tryLock()) return
        try {
            val downloads = contentStore.downloadIndex.getDownloads().use { cursor ->
                buildList { while (cursor.moveToNext()) add(cursor.download) }
            }
            val sizes = downloads.filter { it.contentLength > 0L }
                .mapNotNull { download ->
                    SyncableContentIdParser.parse(download.request.id)?.let { it to download }
                }.toMap()
            f.value = sizes.mapValues { (_, download) -> download.contentLength }
            val stored = sizes.values.filter { it.state == Download.STATE_COMPLETED }.sumOf { it.contentLength }
            // The offline content never takes more than the storage limit the user chose.
            val limit = OfflineQualityRemainingMinutesUseCase.BUFFER_LIMIT_BYTES
                .getOrElse(configRepo.bufferLimit) { OfflineQualityRemainingMinutesUseCase.BUFFER_LIMIT_BYTES[0] }
            val total = minOf(sizes.values.sumOf { it.contentLength }, limit)
            e.value = if (total > 0L) OfflineStorageInfo(total, minOf(stored, total)) else null
        } finally {
            refreshing.unlock()
        }
    }

    class ProgressTracker {
        var finishedDownloads: Set<ContentKey> = emptySet()
        var previousDownloads: Set<ContentKey> = emptySet()
        var cachedProgress: Float? = null
        var staleCount: Int = 0
    }
}
