package usecases

import app.premium3.PremiumChecker
import app.session3.ContentAvailabilityUseCase
import content.SyncableContentId

/**
 * What the offline sync dialog offers for one item: offline listening is for premium members and
 * for content that is unlocked; past that, the item is either on the offline list or not.
 */
class OfflineSyncStateUseCase(
    private val getOfflineContentUseCase: GetOfflineContentUseCase,
    private val connectivityMonitor: ContentAvailabilityUseCase,
    private val userSubscriptionRepository: PremiumChecker,
) {
    suspend operator fun invoke(id: SyncableContentId): OfflineSyncState {
        if (!userSubscriptionRepository.isPremium()) return OfflineSyncState.PremiumRequired
        if (!connectivityMonitor().isUnlocked) return OfflineSyncState.Locked
        val content = getOfflineContentUseCase(id)
        return if (content.scheduled) OfflineSyncState.Synced(content.storedTracks) else OfflineSyncState.NotSynced
    }
}

sealed class OfflineSyncState {
    object PremiumRequired : OfflineSyncState()
    object Locked : OfflineSyncState()
    object NotSynced : OfflineSyncState()
    data class Synced(val storedTracks: Int) : OfflineSyncState()
}
