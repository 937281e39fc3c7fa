/*
 * Signs the user out with one suspend routine that ends playback, signs out each session provider,
 * resets ad consent, logs a completion event and then calls a reset, clear or end method on the
 * remaining collaborators. The class keeps no state of its own, since everything it touches comes
 * in through the constructor. The steps run one after another in the written order, so callers
 * only need to await signOut once.
 */
package app.signout

import ads.PlaybackStateTracker
import analytics.AnalyticsManager
import app.auth.Session2
import app.billing.IapManagerImpl
import app.cast.CastProvider
import com.google.android.ump.UserMessagingPlatform
import app.ads2.TcfPurposeConsentReader
import state.StateRepository
import app.follow.FollowItemSync
import app.follow.FollowSync
import app.follow.MemberSessionChecker
import app.follow.FollowSyncPair
import app.follow.MemberSessionManager
import service.PlaybackServiceCleaner
import app.player.monitor.PlayerContextHolder
import app.player.monitor.TrackPlayerPerformanceMonitor
import app.preferences.consent.DataPreferencesManager
import app.premium.billing.PremiumStatusManager
import app.premium.billing.PurchaseRepository
import app.quality.QualityRepository
import routing.ActivityRouter
import app.reporting.PerformanceReportingManager
import app.session.PlaylistTrackLoader
import app.playback4.PlaybackController
import app.playback4.SetPlayerContextUseCase
import app.skip.model.TrackSkippingManager
import app.shows.ForgetEventsMarkedSkippedUseCase
import sleeptimer.SleepTimerManager
import app.vote.PlaylistRepository
import settingsrepo.SettingsRepository

class SignOutController(
    private val socialSignOutProviders: Set<@JvmSuppressWildcards Session2>,
    private val memberSessionManager: MemberSessionManager,
    private val adsConsentProvider: TcfPurposeConsentReader,
    private val analyticsManager: AnalyticsManager,
    private val followedPlaylistsManager: FollowSync,
    private val belleTixManager: FollowItemSync,
    private val followedChannelsManager: MemberSessionChecker,
    private val premiumStatusManager: PremiumStatusManager,
    private val productsManager: PurchaseRepository,
    private val iapManager: IapManagerImpl,
    private val playbackServiceCleaner: PlaybackServiceCleaner,
    private val drataDexManager: FollowSyncPair,
    private val currentPlayerContextHolder: PlayerContextHolder,
    private val performanceReportingManager: PerformanceReportingManager,
    private val skipMarkManager: ForgetEventsMarkedSkippedUseCase,
    private val trackPlayerPerformanceMonitor: TrackPlayerPerformanceMonitor,
    private val sessionResetter: PlaybackController,
    private val subscriptionResetter: SetPlayerContextUseCase,
    private val qualitySettingsManager: QualityRepository,
    private val trackSkippingManager: TrackSkippingManager,
    private val sleepTimerManager: SleepTimerManager,
    private val adPlaybackTimeStorage: PlaybackStateTracker,
    private val dataPreferencesManager: DataPreferencesManager,
    private val memberFeatureRepository: StateRepository,
    private val trackVoteManager: PlaylistRepository,
    private val routineRepository: PlaylistTrackLoader,
    private val castProvider: CastProvider,
    private val castListenerHolder: ActivityRouter,
    private val widgetDataRepository: SettingsRepository
) {

    // Each call runs in turn on the caller's coroutine, so an exception from any step stops the
    // rest from running and reaches the caller.
    suspend fun signOut() {
        // Runs first, so the player's context is reset before any session or account data is
        // cleared; stopPlayback is passed as false.
        sessionResetter.endPlaybackAndReset(stopPlayback = false)
        // Every provider in the set is signed out in the set's iteration order; an empty set skips
        // this step.
        socialSignOutProviders.forEach { it.signOut() }
        memberSessionManager.clear()
        // The UMP consent state is reset using the context taken from the consent reader, so
        // consent will be gathered again on the next request.
        UserMessagingPlatform.getConsentInformation(adsConsentProvider.context).reset()
        // Logged after the member session is cleared but before the other stores are reset, with
        // no extra parameters.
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
        // Ends any active cast session after the local playback and account data have been
        // cleared.
        castProvider.endSession()

        // Widget data and the cast listeners are the last things cleared, once every earlier step
        // has finished.
        widgetDataRepository.clear()
        castListenerHolder.clear()
    }
}
