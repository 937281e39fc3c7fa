package usecases

import content.SyncableContentId
import offlinecontent.DownloadScheduler
import offlinecontent.DownloadedContentRepository

/**
 * A content item's offline standing: whether it is on the offline list (the download manager's
 * schedule) and how many of its tracks are stored so far (the repository).
 */
class GetOfflineContentUseCase(
    private val offlineContentRepository: DownloadedContentRepository,
    private val downloadManager: DownloadScheduler,
) {
    operator fun invoke(id: SyncableContentId): OfflineContent {
        val scheduled = downloadManager.isScheduled(id.contentType, id.contentId)
        val stored = offlineContentRepository.downloadedContent()
            .firstOrNull { it.contentType == id.contentType && it.contentId == id.contentId }
        return OfflineContent(id, scheduled, stored?.trackCount ?: 0)
    }
}

data class OfflineContent(
    val id: SyncableContentId,
    val scheduled: Boolean,
    val storedTracks: Int,
)
