package offlinecontent

import offlinedao.OfflineContentWithTracks

/**
 * What the offline screens show of each downloaded item. The offline store keeps only its key and
 * its tracks, so that is all there is to show while the device has no connection.
 */
class OfflineContentMetadataProvider(
    private val downloadedContentRepository: DownloadedContentRepository,
) {
    fun offlineContent(): List<OfflineContentWithTracks> =
        downloadedContentRepository.downloadedContent()
}
