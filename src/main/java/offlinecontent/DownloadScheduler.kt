package offlinecontent

import com.obrezo.framework.storage.offlineListening.OfflineContentDatabase

/**
 * Puts content on the offline list and takes it off: the offline content database is the list
 * the download service works through, so a scheduled item is one it holds.
 */
class DownloadScheduler(
    private val database: OfflineContentDatabase,
) {
    fun schedule(contentType: String, contentId: Long) {
        database.getOfflineContentDao().insertContent(contentType, contentId)
    }

    fun unschedule(contentType: String, contentId: Long) {
        database.getOfflineContentDao().deleteContent(contentType, contentId)
    }

    fun isScheduled(contentType: String, contentId: Long): Boolean =
        database.getOfflineContentDao().hasContent(contentType, contentId)
}
