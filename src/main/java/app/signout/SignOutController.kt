package app.signout

import ads.AdPlaybackTimeStorage
import analytics.AnalyticsManager
import app.auth.Session2
import billing.IapManager
import app.cast.CastProvider
import com.google.android.ump.UserMessagingPlatform
import app.ads2.TcfPurposeConsentReader
import features.MemberFeaturesRepository
import member.FollowSyncManager
import member.FollowingSyncedHolder
import member.FollowingUpdatedSignal
import member.ListenHistoryManager
import member.MemberSessionManager
import playback.PlaybackServiceCleaner
import player.CurrentPlayerContextHolder
import app.player.monitor.TrackPlayerPerformanceMonitor
import app.preferences.consent.DataPreferencesManager
import app.premium.billing.PremiumStatusManager
import premium.ProductsManager
import quality.QualitySettingsManager
import remote.CastListenerHolder
import app.reporting.PerformanceReportingManager
import routines.RoutineSession
import session.SessionResetter
import session.SubscriptionResetter
import app.skip.model.TrackSkippingManager
import skipmarks.SkipMarkManager
import sleeptimer.SleepTimerManager
import votes.TrackVoteManager
import widget.WidgetDataRepository

/**
 * Clears every piece of member-scoped state held by the injected collaborators when the member
 * signs out. All work happens in signOut; the class keeps no state of its own.
 */
class SignOutController(
    private val socialSignOutProviders: Set<@JvmSuppressWildcards Session2>,
    private val memberSessionManager: MemberSessionManager,
    private val adsConsentProvider: TcfPurposeConsentReader,
    private val analyticsManager: AnalyticsManager,
    private val followedPlaylistsManager: FollowingSyncedHolder,
    private val belleTixManager: FollowSyncManager,
    private val followedChannelsManager: FollowingUpdatedSignal,
    private val premiumStatusManager: PremiumStatusManager,
    private val productsManager: ProductsManager,
    private val iapManager: IapManager,
    private val playbackServiceCleaner: PlaybackServiceCleaner,
    private val drataDexManager: ListenHistoryManager,
    private val currentPlayerContextHolder: CurrentPlayerContextHolder,
    private val performanceReportingManager: PerformanceReportingManager,
    private val skipMarkManager: SkipMarkManager,
    private val trackPlayerPerformanceMonitor: TrackPlayerPerformanceMonitor,
    private val sessionResetter: SessionResetter,
    private val subscriptionResetter: SubscriptionResetter,
    private val qualitySettingsManager: QualitySettingsManager,
    private val trackSkippingManager: TrackSkippingManager,
    private val sleepTimerManager: SleepTimerManager,
    private val adPlaybackTimeStorage: AdPlaybackTimeStorage,
    private val dataPreferencesManager: DataPreferencesManager,
    private val memberFeatureRepository: MemberFeaturesRepository,
    private val trackVoteManager: TrackVoteManager,
    private val routineRepository: RoutineSession,
    private val castProvider: CastProvider,
    private val castListenerHolder: CastListenerHolder,
    private val widgetDataRepository: WidgetDataRepository
) {

    // Runs the steps strictly in the order written, and none is wrapped in a try. If one step
    // throws, the steps after it do not run and sign-out is left partly done.
    suspend fun signOut() {
        // Runs first, and with stopPlayback = false, so the session is reset before any member
        // data is cleared.
        sessionResetter.endPlaybackAndReset(stopPlayback = false)
        // Signs out of every social provider in the injected set. An empty set skips this step.
        socialSignOutProviders.forEach { it.signOut() }
        memberSessionManager.clear()
        // Resets the consent information held by the UMP SDK, using the consent reader's context.
        UserMessagingPlatform.getConsentInformation(adsConsentProvider.context).reset()
        // Sent after the member session is cleared. The event carries no parameters.
        analyticsManager.trackEvent("LogOut_Complete", null)
        subscriptionResetter.reset(null)
        followedPlaylistsManager.clear()
        belleTixManager.unfollowAll()
        followedChannelsManager.clear()
        premiumStatusManager.clear()
        productsManager.clear()
        iapManager.reset()
        drataDexManager.clear()
        currentPlayerContextHolder.clear()
        performanceReportingManager.clear()
        skipMarkManager.clearMarks()
        trackPlayerPerformanceMonitor.resetCurrentTrackData()
        dataPreferencesManager.clear()
        playbackServiceCleaner.clearStoredPlaybackService()
        qualitySettingsManager.clear()
        trackSkippingManager.clear()
        sleepTimerManager.clear()
        adPlaybackTimeStorage.clear()
        memberFeatureRepository.clear()
        trackVoteManager.clear()
        routineRepository.clear()
        // Ends the cast session before the widget data and cast listeners are cleared below.
        castProvider.endSession()

        widgetDataRepository.clear()
        castListenerHolder.clear()
    }
}
