package offlinecontent

/**
 * Where a downloaded item plays from: its folder in the offline storage, as a file URL, once
 * something of it is stored there.
 */
class OfflineStreamUrlProvider(
    private val offlineStorage: OfflineStorage,
) {
    fun streamUrl(contentType: String, contentId: Long): String? {
        val folder = offlineStorage.contentFolder(contentType, contentId)
        return if (folder.list().isNullOrEmpty()) null else folder.toURI().toString()
    }
}
