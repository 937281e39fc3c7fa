package app.home

import account.IsUserLoggedInUseCase
import account.UserAccountUseCase
import activitystatus.OnAppActivityStatusUpdateUseCase
import app.playback4.ForwardingAdapter
import rulesets.RulesetsUseCase as PreloadAdsRuleSetsUseCase
import ads.AdsConsentUpdateRequester
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lifecycle.AppLifecycleState
import app.registration.OnUnregisteredStateUpdateUseCase
import di.KeepScreenOnHolder as OnValueUpdateUseCase
import app.signout.SignOutController as LogOutUseCase
import browser.UriLauncher
import callbacks.StateCallback
import com.obrezo.app.TrackPlayerService
import com.obrezo.app.R
import com.google.firebase.messaging.n_2
import consent.AdsConsentListener
import app.dispatch.EventDispatcher
import billing.BillingClient as RequestStream
import wrappers.SingleDependencyUseCase as DependencyHolder
import dialogs.DataPreferencesDialogHost
import host.ActivityHolder
import host.GetWebsiteUrlWithSsoUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.ads3.InitializeAdsLambda
import logging.Logger2 as Logger
import app.follow.HealthStatus
import androidx.navigation.NavController
import navutil.NavigationHelper
import app.notifications.permission.ShouldShowNotificationRequestUseCase
import org.joda.time.DateTime
import app.playback4.PlayerContextWatcher as GetPlayerContextUseCase
import player.IsMobileTrialEligibleUseCase
import tracks.OnPlayerTrackUpdateUseCase
import app.player.monitor.PlayerContextWithContent as NavigationContext
import app.playlist.PlaylistPlaybackStatus
import catalog.ItemHolder
import app.premium3.PremiumChecker as PremiumActiveUseCase
import app.premium3.PremiumStatusHolder as OnPremiumActiveUpdateUseCase
import app.di.providers.PrivacyNavigation
import adsetup.InitializePersonalizedAdsSetupUseCase
import app.session.PlaylistTrackLoader
import service.PlaybackServiceCleaner
import app.inapp2.ChannelPreferences as SyncManager
import layout.Section as Tab
import toolbar.ToolbarUpdater as ToolbarConfigurator
import toolbar.ToolbarUpdater
import app.ui.wrapper.TaggedWrapper
import app.player.slide.PlayerSlideRequest
import account.AccountRepository
import app.di2.LiveShowsUseCase
import content.ContentNavigationUseCase
import coordination.PlaybackCoordinator
import di.KeepScreenOnHolder
import featureflags.FeatureFlagUseCase
import app.dorteto.RegistrationPromptManager as FollowPromptManager
import membership.MemberProfileUseCase
import app.di2.ServiceProvider as MainNavigator
import rulesets.RulesetsUseCase
import tracks.PlayerInfoRepository
import usecases.MemberSessionUseCase
import wrappers.SingleDependencyUseCase
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Dependencies are lateinit and injected after construction; touching any before injection throws
 * UninitializedPropertyAccessException.
 */
class MainViewModel : ViewModel(), AdsConsentListener, app.preferences.consent.DataPreferencesDialogHost {

    @JvmField var currentTab = Tab.Channels

    val logger = Logger("MainViewModel")

    lateinit var mainDependency: DependencyHolder
    lateinit var uiStateManager: UiStateManager
    lateinit var toolbarUpdater: ToolbarUpdater
    lateinit var deeplinkRequestStream: RequestStream
    lateinit var playerDependency: DependencyHolder
    lateinit var playerSlideRequestStream: RequestStream
    lateinit var isUserLoggedInUseCase: IsUserLoggedInUseCase
    lateinit var userAccountUseCase: UserAccountUseCase
    lateinit var onValueUpdateUseCase: OnValueUpdateUseCase
    lateinit var onKeepScreenOnUpdateUseCase: KeepScreenOnHolder
    lateinit var preloadAdsRuleSetsUseCase: PreloadAdsRuleSetsUseCase
    lateinit var onPremiumActiveUpdateUseCase: OnPremiumActiveUpdateUseCase
    lateinit var premiumActiveUseCase: PremiumActiveUseCase
    lateinit var privacyNavigation: PrivacyNavigation
    lateinit var syncManager: SyncManager
    lateinit var onPlayerTrackUpdateUseCase: OnPlayerTrackUpdateUseCase
    lateinit var hasPlaylistJustEndedUseCase: n_2
    lateinit var getPlayerContextUseCase: GetPlayerContextUseCase
    lateinit var getWebsiteUrlWithSsoUseCase: GetWebsiteUrlWithSsoUseCase
    lateinit var webDependency: DependencyHolder
    lateinit var isMobileTrialEligibleUseCase: IsMobileTrialEligibleUseCase
    lateinit var shouldShowNotificationRequestUseCase: ShouldShowNotificationRequestUseCase
    lateinit var onAppActivityStatusUpdateUseCase: OnAppActivityStatusUpdateUseCase
    lateinit var activityDependency: DependencyHolder
    lateinit var logOutUseCase: LogOutUseCase
    lateinit var onUnregisteredStateUpdateUseCase: OnUnregisteredStateUpdateUseCase
    lateinit var taggedWrapper: TaggedWrapper
    lateinit var playbackServiceCleaner: PlaybackServiceCleaner
    lateinit var initializePersonalizedAdsSetupUseCase: InitializePersonalizedAdsSetupUseCase
    lateinit var adsConsentUpdateRequester: AdsConsentUpdateRequester
    lateinit var notificationsUseCase: SingleDependencyUseCase
    lateinit var playerSlideInfoStream: RequestStream
    lateinit var playerStateUseCase: SingleDependencyUseCase
    lateinit var accountRepository: AccountRepository
    lateinit var setKeepScreenOnUseCase: KeepScreenOnHolder
    lateinit var rulesetsUseCase: RulesetsUseCase
    lateinit var contentNavigationUseCase: ContentNavigationUseCase
    lateinit var playbackCoordinator: PlaybackCoordinator
    lateinit var messagingSetupUseCase: n_2
    lateinit var playerInfoRepository: PlayerInfoRepository
    lateinit var liveShowsUseCase: LiveShowsUseCase
    lateinit var contentAvailabilityUseCase: SingleDependencyUseCase
    lateinit var memberProfileUseCase: MemberProfileUseCase
    lateinit var featureFlagUseCase: FeatureFlagUseCase
    lateinit var memberSessionHealthCheckUseCase: SingleDependencyUseCase
    lateinit var memberSessionUseCase: MemberSessionUseCase
    lateinit var observeRegistrationPromptTriggerUseCase: TaggedWrapper
    lateinit var dorteToManager: FollowPromptManager
    lateinit var serviceProvider: MainNavigator
    // A link the routes do not match is followed to the address it ends at.
    lateinit var deepLinkUseCase: app.deeplink.DeepLinkUseCase
    // The app's start-up work: the data migration, the session reload and a pending purchase.
    lateinit var startupUseCase: startup.AppInitializer
    // The player screen's tune-in requests, which a link to a channel makes.
    lateinit var tuneInRequestManager: app.player.monitor.TuneInRequestManager

    /**
     * These listener objects are kept as fields so onCleared can unregister the same instances it
     * registered.
     */
    val playerTrackListener = ViewModelLambda(this, 1)
    val trackChangedLiveData = MutableLiveData<Any>()
    val trackChangedData: LiveData<Any> = trackChangedLiveData
    val playerSlideListener = StateCallback(this, 7)
    /**
     * The activity also posts here (a collapse on back) and sets null once a request is handled.
     */
    @JvmField val playerSlideRequest = MutableLiveData<PlayerSlideRequest?>()
    @JvmField val keepScreenOnListener = ViewModelLambda(this, 0)
    @JvmField val premiumActiveListener = ViewModelLambda(this, 2)
    val loggedInStateLiveData = MutableLiveData<Boolean>()
    val loggedInStateData: LiveData<Boolean> = loggedInStateLiveData

    // The toolbar's overflow hands its tap to the cast button only when this holds FALSE; while it
    // is unset, as nothing on the main screen sets it, the overflow opens settings.
    @JvmField val overflowOpensSettings = MutableLiveData<Boolean>()
    val uiStateObserver = DataPreferencesDialogHost(this, 5)

    lateinit var eventDispatcher: EventDispatcher

    /**
     * Set while an SSO sign-in waits for login; completeSsoSignIn clears it so the website opens
     * once.
     */
    var ssoSignInPending = false
    var ssoSignInSource: String? = null

    /**
     * Despite its name, this only gates checkTrialEligibility so its stop-and-navigate runs at
     * most once per view model.
     */
    var isServiceStarted = false

    var activityHolder: ActivityHolder? = null

    /**
     * Set by ratingRequestSuspend so the rating request is checked once per view model.
     */
    var ratingRequestChecked = false

    @JvmField val ratingLiveData = MutableLiveData<Any>()
    val ratingData: LiveData<Any> = ratingLiveData

    val snackbarLiveData = MutableLiveData<String>()
    val snackbarData: LiveData<String> = snackbarLiveData

    val premiumInactiveLiveData = MutableLiveData<Boolean>()
    val premiumInactiveData: LiveData<Boolean> = premiumInactiveLiveData

    lateinit var toolbarConfigurator: ToolbarConfigurator

    /**
     * The screens' toolbar updates, which the activity applies; a live value holds the last one
     * while the activity is stopped.
     */
    @JvmField val playerPanelState = MutableLiveData<NavigationEvent>()
    @JvmField val toolbarUpdateListener: (NavigationEvent) -> Unit = { playerPanelState.setValue(it) }

    /**
     * Screens tag the views they put in the main toolbar with this, so the activity can take
     * them out again.
     */
    @JvmField val toolbarCustomViewTag = "MainViewModel.TOOLBAR_CUSTOM_VIEW"

    /**
     * The destination the app opens on, the start of the navigation graph.
     */
    @JvmField var initialDestination = Tab.Channels

    val taggedCallback = TaggedWrapper(this, 7)

    /**
     * A null time, or an earlier run, makes this a no-op.
     */
    suspend fun checkTrialEligibility(time: DateTime?) {
        if (time == null || isServiceStarted) return

        val context = playbackServiceCleaner.context
        // Playback is stopped even when no activity is attached to show the trial sheet.
        context.startService(TrackPlayerService.createStopIntent(context))

        activityHolder?.let {
            val isMobileTrialEligible = isMobileTrialEligibleUseCase.isEligible()
            val bundle = Bundle().apply {
                putBoolean("isTrialEligible", isMobileTrialEligible)
            }
            (it.navController as NavController).navigate(com.obrezo.app.R.id.trialBottomSheetFragment, bundle, null)
            // The flag is set whether or not navigation happened, so a later attached activity
            // does not get the sheet.
            isServiceStarted = true
        } ?: run {
            isServiceStarted = true
        }
    }

    /**
     * Only a confirmed invalid session logs out; every other status is ignored.
     */
    suspend fun handleMemberSessionState(state: HealthStatus) {
        if (state != HealthStatus.INVALIDITY_CONFIRMED) return

        logger.warn("Invalid member session confirmed. Logging out")
        logOutUseCase.signOut()
        // In the foreground the user is sent to the start screen; in the background, or with no
        // status yet, the activity is finished instead.
        when (onAppActivityStatusUpdateUseCase.repository.status.value) {
            AppLifecycleState.FOREGROUND -> {
                activityHolder?.let { NavigationHelper.navigateToStart(it.navController as NavController) }
            }

            null, AppLifecycleState.BACKGROUND -> {
                activityHolder?.let { (it.activity as Activity).finish() }
            }

            else -> {}
        }
    }

    suspend fun handleLoggedInStateChanged(state: Boolean) {
        logger.info("User logged in state changed: $state")

        // Observers get the new state before any SSO completion or data loading starts.
        loggedInStateLiveData.setValue(state)

        // SSO completion needs a logged-in state; a logout leaves the pending flag set for a later
        // login.
        if (ssoSignInPending) {
            if (state) completeSsoSignIn(ssoSignInSource)
        }
        // Each login launches new loading and observing jobs in viewModelScope, so repeated logins
        // run them again.
        if (state) {
            viewModelScope.launch { initLoggedInData() }
            viewModelScope.launch { observeLoggedInUpdates() }
        }
    }

    // The member-session handler under the name its resume frame (HandleSuspendContinuation)
    // calls; the Java session observer calls it by its own name.
    suspend fun handle(state: HealthStatus) = handleMemberSessionState(state)

    /**
     * Returns true only when a playlist has ended and its rating sheet was requested; with no
     * activity attached it still returns true.
     */
    fun navigateToPlaylistRatingIfEnded(): Boolean {
        val playlist = (getPlayerContextUseCase.repository.getPlayerContext() as? NavigationContext)?.playlist
        val hasPlaylistJustEnded = hasPlaylistJustEndedUseCase
        val currentPlaylistIsNotNull =
            ((hasPlaylistJustEnded.c as GetPlayerContextUseCase).repository.getPlayerContext() as? NavigationContext)?.playlist != null
        val currentPlaylistRoutineIsNull = (hasPlaylistJustEnded.b as PlaylistTrackLoader).state.currentTrackList == null
        val playlistPlaybackStatusEnded =
            (hasPlaylistJustEnded.d as ItemHolder).item == PlaylistPlaybackStatus.ENDED
        val message =
            "currentPlaylistIsNotNull: $currentPlaylistIsNotNull. currentPlaylistRoutineIsNull: $currentPlaylistRoutineIsNull. playlistPlaybackStatusEnded: $playlistPlaybackStatusEnded"
        (hasPlaylistJustEnded.e as Logger).info(message)

        // All four conditions must hold: a playlist is in context, no track list is loaded, and
        // the status is ENDED.
        if (!currentPlaylistIsNotNull || !currentPlaylistRoutineIsNull || !playlistPlaybackStatusEnded || playlist == null) return false

        activityHolder?.let {
            val bundle = Bundle().apply {
                putLong("playlistId", playlist.id)
            }
            (it.navController as NavController).navigate(R.id.action_playlistsFragment_to_playlistRatingBottomFragment, bundle, null)
        }
        return true
    }

    suspend fun completeSsoSignIn(source: String?) {
        logger.info("Completing SSO Signin...")
        // Guards against double completion when both login handling and another caller reach this.
        if (!ssoSignInPending) {
            logger.warn("Not SSO Signin, or already completed.")
            return
        }
        ssoSignInPending = false
        val url = getWebsiteUrlWithSsoUseCase.getUrl(source)
        if (activityHolder == null) {
            // With no activity attached the sign-in stays pending for a later completion.
            ssoSignInPending = true
            logger.warn("No activity attached, SSO Signin left pending.")
            return
        }
        activityHolder?.let {
            // Launch failures are printed and swallowed, so the sign-in still counts as completed.
            try {
                UriLauncher.open(it.activity as Activity, Uri.parse(url))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        logger.info("SSO Signin completed.")
    }

    override fun onCleared() {
        toolbarUpdater.listener = null
        // Every observer registered for this view model is detached here, so none outlives it.
        uiStateManager.uiState.removeObserver(uiStateObserver)
        playerSlideRequestStream.remove(playerSlideListener)
        onKeepScreenOnUpdateUseCase.keepScreenOnManager.listeners -= keepScreenOnListener
        onPremiumActiveUpdateUseCase.removeListener(premiumActiveListener)
        // Removal relies on ForwardingAdapter equality matching the adapter that was added around
        // playerTrackListener.
        onPlayerTrackUpdateUseCase.removeListener(playerTrackListener)
    }

    /**
     * The stored keep-screen-on flag reaches the new window at the start as a change does, through
     * the same listener; the window keeps none of it from the last run.
     */
    fun applyStoredKeepScreenOn() {
        viewModelScope.launch {
            keepScreenOnListener(setKeepScreenOnUseCase.keepScreenOnManager.loadKeepScreenOn())
        }
    }

    override fun onAdsConsentUpdated() {
        // Consent changes rerun the full initial load.
        viewModelScope.launch { loadInitialData() }
    }

    /**
     * Opens the data preferences dialog over the main screen. Asked for while no activity is
     * attached or the splash still shows, it waits for the screen's configuration to load.
     */
    override fun show() {
        val holder = activityHolder
        if (holder == null || uiStateManager.uiState.value !is ConfigLoaded) {
            uiStateManager.uiState.observeForever(uiStateObserver)
            return
        }
        // The privacy dialog is the destination the privacy navigation opens; its settings
        // dialog is reached from there. It is asked for while no data preferences are set, so
        // it greets a new user.
        val args = android.os.Bundle().apply { putBoolean("newUser", true) }
        (holder.navController as NavController).navigate(R.id.action_open_new_user_dialog, args, null)
    }

    /**
     * Consent decides how ads are set up, so the data preferences and banner ads setup runs
     * again; the consent check itself runs once per app start (see DataPreferencesManager).
     */
    suspend fun loadInitialData() {
        InitializeAdsLambda(initializePersonalizedAdsSetupUseCase, adsConsentUpdateRequester, this)()
    }

    /**
     * A login brings a new member session: it is reloaded, so what the rest of the app reads from
     * it (the member, premium flags, tokens) is what the server now holds.
     */
    // A track change runs the login-state check again: observers get the session's current state.
    fun initLoggedInState() {
        loggedInStateLiveData.setValue(isUserLoggedInUseCase.isLoggedIn() == true)
    }

    suspend fun initLoggedInData() {
        memberSessionUseCase.memberSessionManager.reload()
    }

    /**
     * Follows the session while logged in; a session that goes away (a sign-out elsewhere, an
     * expired session) shows up as a logged-out state.
     */
    suspend fun observeLoggedInUpdates() {
        memberSessionUseCase.memberSessionManager.sessionState.first { it == null }
        handleLoggedInStateChanged(false)
    }

    /**
     * A link to a channel plays it from its popular list, once the player screen takes the
     * request.
     */
    fun requestChannelTuneIn(channelKey: String) {
        tuneInRequestManager.request(app.player.monitor.ChannelPlaybackRequest(channelKey, app.channels.PopularStyle.POPULAR))
    }

    /**
     * The start-up work runs when the activity is first created; a recreation (a rotation, a
     * restore) finds it done.
     */
    suspend fun initialize(isFirstCreate: Boolean) {
        if (isFirstCreate) {
            startupUseCase()
        }
        // The rating request is asked for once the start-up work is done; ratingRequestSuspend
        // lets it through at most once per view model.
        ratingRequestSuspend()
    }

    /**
     * The rating request's check: whether the member has used the app on enough days to be asked.
     */
    lateinit var shouldShowRatingRequestUseCase: app.usage.ShouldShowRatingRequestUseCase

    // The rating request opens over the activity the view model is attached to; with none
    // attached there is nothing to show it over.
    val ratingRequestPresenter: ActivityHolder?
        get() = activityHolder

    /**
     * The start's session check: whether the stored session is still signed in on the server.
     */
    val loadLoggedInStateUseCase by lazy { app.session.LoadLoggedInStateUseCase(memberSessionUseCase.memberSessionManager) }

    /**
     * The session as the start's check found it: the screens follow the login state it gives.
     */
    suspend fun onSessionStateLoaded(loggedIn: Boolean, unregistered: Boolean) {
        logger.info("Session state loaded, loggedIn: $loggedIn. unregistered: $unregistered")
        loggedInStateLiveData.setValue(loggedIn)
    }

    /**
     * The rule sets are fetched again each time the app comes back into use; the repository skips
     * the fetch while the ones it holds are younger than an hour.
     */
    suspend fun refreshAdsRules() {
        onAppActivityStatusUpdateUseCase.repository.status.collect { state ->
            if (state == AppLifecycleState.ACTIVE) {
                preloadAdsRuleSetsUseCase.rulesetsRepository.refreshRulesets()
            }
        }
    }

    /**
     * A premium status change can bring the ads back (a subscription ended), so the rule sets are
     * fetched then for a member without premium.
     */
    suspend fun observeAdsRules() {
        onPremiumActiveUpdateUseCase.premiumStatus.statusFlow.collect {
            if (!premiumActiveUseCase.isPremium()) {
                preloadAdsRuleSetsUseCase.rulesetsRepository.refreshRulesets()
            }
        }
    }

    // Set by the first startUp; a recreated activity's start finds it set.
    var startedUp = false

    // Set once the activity has launched the view model's observers; a recreated activity finds
    // it set.
    @JvmField var observersLaunched = false

    /**
     * The main screen's start, once its activity is attached: the session is checked, the ad rule
     * sets are loaded for a member without premium (ads play only then), later sign-ins and
     * sign-outs are followed, and a link the app was opened with is followed. Each step runs on its
     * own, so a slow one holds up none of the others.
     */
    fun startUp(openedWith: android.content.Intent?) {
        // A recreated activity finds the view model started; only a link it brings is new.
        if (!startedUp) {
            startedUp = true
            viewModelScope.launch { loggedInStateSuspend() }
            viewModelScope.launch { preloadAdsSuspend(!premiumActiveUseCase.isPremium()) }
            viewModelScope.launch { observe(this@MainViewModel, memberSessionUseCase.memberSessionManager) }
        }
        if (openedWith != null) {
            viewModelScope.launch { process(this@MainViewModel, openedWith) }
        }
    }

    companion object {
        /**
         * Hands on each later change of the login state (a sign-in or a sign-out on another
         * screen), so what depends on the member is loaded or dropped as it happens; the start's
         * check gives the first state.
         */
        @JvmStatic
        suspend fun observe(viewModel: MainViewModel, sessions: app.follow.MemberSessionManager) {
            sessions.sessionState
                .map { it != null }
                .distinctUntilChanged()
                .drop(1)
                .collect { viewModel.handleLoggedInStateChanged(it) }
        }

        /**
         * Follows a link the app was opened with once the first screen shows: before that the
         * start's own navigation (the tour, the logged-in area) would take its place.
         */
        @JvmStatic
        suspend fun process(viewModel: MainViewModel, intent: android.content.Intent) {
            val navigator = viewModel.serviceProvider
            viewModel.uiStateManager.uiState.awaitValue { it is ConfigLoaded }
            (navigator.primary as com.obrezo.app.ui.MainActivity).handleDeepLinkButTryHarder(intent)
        }
    }
}

/**
 * Waits for a value the check accepts, the one held now included. Live values are set and
 * observed on the main thread, where the view model's scope runs.
 */
private suspend fun <T> LiveData<T>.awaitValue(accept: (T) -> Boolean): T =
    kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        val observer = object : androidx.lifecycle.Observer<T> {
            override fun onChanged(value: T) {
                if (accept(value) && continuation.isActive) {
                    removeObserver(this)
                    continuation.resumeWith(Result.success(value))
                }
            }
        }
        observeForever(observer)
        continuation.invokeOnCancellation { removeObserver(observer) }
    }
