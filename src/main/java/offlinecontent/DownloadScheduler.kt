package offlinecontent

import com.obrezo.framework.storage.offlineListening.OfflineContentDatabase

/**
 * Puts content on the offline list and takes it off: a scheduled item is one the offline content
 * database holds. Nothing turns the list into download requests yet: the download service only
 * runs the requests it is sent.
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
