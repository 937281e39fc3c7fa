package shared

import logging.Logger2
import offlinecontent.DownloadedContentRepository
import offlinesettings.OfflinePreferences

/**
 * Questions what the offline store holds: each downloaded item is checked against its own tracks
 * and against the user's offline setting, and each one that does not hold up is logged, so a
 * broken download can be found from the developer screen and from the logs alike.
 */
class OfflineContentStateChallenger(
    private val downloadedContentRepository: DownloadedContentRepository,
    private val logger: Logger2,
    private val offlinePreferences: OfflinePreferences,
) {
    fun challenge(): List<OfflineContentState> {
        val offlineEnabled = offlinePreferences.offlineEnabled
        return downloadedContentRepository.downloadedContent().map { content ->
            val verdict = when {
                content.trackCount == 0 -> OfflineContentVerdict.NO_TRACKS
                !offlineEnabled -> OfflineContentVerdict.OFFLINE_DISABLED
                else -> OfflineContentVerdict.OK
            }
            if (verdict != OfflineContentVerdict.OK) {
                logger.warn("${content.contentType}:${content.contentId} $verdict")
            }
            OfflineContentState("${content.contentType}:${content.contentId}", content.trackCount, verdict)
        }
    }
}

data class OfflineContentState(
    val contentKey: String,
    val trackCount: Int,
    val verdict: OfflineContentVerdict,
)

enum class OfflineContentVerdict {
    OK,
    // Kept while nothing of it was stored: the download never finished.
    NO_TRACKS,
    // Kept although the user has offline listening turned off.
    OFFLINE_DISABLED,
}
