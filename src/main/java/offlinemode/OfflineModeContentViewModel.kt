package offlinemode

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import connection.NetworkConnectionUseCase
import corescreen.CoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinecontent.DownloadScheduler
import offlinecontent.OfflineContentMetadataProvider
import offlinecontent.OfflineStreamUrlProvider
import offlinenavigation.OfflineModeContentNavigator
import shared.OfflineContentStateChallenger
import shared.OfflineContentVerdict

/**
 * The content kept for offline listening: each item with its tracks, whether it can be played
 * from the device and whether it holds up; an item can be taken off the list. Coming up without a
 * connection puts the app in offline mode.
 */
class OfflineModeContentViewModel : CoreViewModel<OfflineModeContentNavigator>() {
    lateinit var offlineContentMetadataProvider: OfflineContentMetadataProvider
    lateinit var networkConnectionProvider: NetworkConnectionUseCase
    lateinit var streamUrlProvider: OfflineStreamUrlProvider
    lateinit var offlineContentChallenger: OfflineContentStateChallenger
    lateinit var offlineModeBroadcaster: OfflineModeBroadcaster
    lateinit var offlineTracker: AnalyticsTracker
    lateinit var downloadScheduler: DownloadScheduler

    private val mutableItems = MutableStateFlow<List<OfflineContentItem>>(emptyList())
    val items: StateFlow<List<OfflineContentItem>> = mutableItems

    /** The offline store is a database and files, so it is read off the main thread. */
    fun load() {
        offlineModeBroadcaster.broadcast(offline = !networkConnectionProvider())
        viewModelScope.launch {
            mutableItems.value = withContext(Dispatchers.IO) {
                val verdicts = offlineContentChallenger.challenge().associate { it.contentKey to it.verdict }
                offlineContentMetadataProvider.offlineContent().map { content ->
                    val key = "${content.contentType}:${content.contentId}"
                    OfflineContentItem(
                        contentType = content.contentType,
                        contentId = content.contentId,
                        trackCount = content.trackCount,
                        playable = streamUrlProvider.streamUrl(content.contentType, content.contentId) != null,
                        verdict = verdicts[key] ?: OfflineContentVerdict.OK,
                    )
                }
            }
        }
    }

    fun onRemoveClicked(item: OfflineContentItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { downloadScheduler.unschedule(item.contentType, item.contentId) }
            offlineTracker.logEvent(
                "offline_content_removed",
                mapOf("content_type" to item.contentType, "content_id" to item.contentId),
            )
            load()
        }
    }
}

data class OfflineContentItem(
    val contentType: String,
    val contentId: Long,
    val trackCount: Int,
    val playable: Boolean,
    val verdict: OfflineContentVerdict,
) {
    val contentKey: String get() = "$contentType:$contentId"
}
