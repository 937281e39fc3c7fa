package offlinecontent

import java.io.File

/**
 * The device storage that downloads for offline listening go to: how much they take, and how fast
 * the last download came in, so the settings can tell what the chosen limit still holds.
 */
class OfflineStorage(
    private val directory: File,
) {
    @Volatile
    private var lastBytesPerSecond: Long? = null

    fun usedBytes(): Long =
        directory.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** The folder a downloaded item's files go to. */
    fun contentFolder(contentType: String, contentId: Long): File =
        File(File(directory, contentType), contentId.toString())

    /** Records a finished download of [bytes] that took [millis]. */
    fun recordDownload(bytes: Long, millis: Long) {
        if (millis > 0L) {
            lastBytesPerSecond = bytes * 1000L / millis
        }
    }

    /** Null until a download has been measured. */
    fun bytesPerSecond(): Long? = lastBytesPerSecond
}
