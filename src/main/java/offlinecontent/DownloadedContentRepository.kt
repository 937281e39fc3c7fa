package offlinecontent

import com.obrezo.framework.storage.offlineListening.OfflineContentDatabase
import offlinedao.OfflineContentWithTracks

/**
 * The content that has been downloaded for offline listening, as the offline content database
 * holds it. Reads go to the database each time, so they see downloads that finished meanwhile.
 */
class DownloadedContentRepository(
    private val database: OfflineContentDatabase,
) {
    fun downloadedContent(): List<OfflineContentWithTracks> =
        database.getOfflineContentDao().offlineContent()
}
