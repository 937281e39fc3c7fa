package offlinecontent

/**
 * How far the offline downloads have come: the bytes the offline content takes in all, and how
 * many of them are stored already.
 */
data class OfflineStorageInfo(
    val totalBytes: Long,
    val downloadedBytes: Long,
)
