package usecases

import content.SyncableContentId
import offlinecontent.DownloadScheduler

/** Puts an item on the offline list, or takes it off when it is there; true when it went on. */
class ToggleContentForOfflineListeningUseCase(
    private val downloadScheduler: DownloadScheduler,
) {
    operator fun invoke(id: SyncableContentId): Boolean {
        if (downloadScheduler.isScheduled(id.contentType, id.contentId)) {
            downloadScheduler.unschedule(id.contentType, id.contentId)
            return false
        }
        downloadScheduler.schedule(id.contentType, id.contentId)
        return true
    }
}
