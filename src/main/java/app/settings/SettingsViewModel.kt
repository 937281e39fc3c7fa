package app.settings

import ads.AdsController
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.CleverTapTracker
import app.di.providers.PurchaseFlowHolder
import app.follow.Member
import app.home.BaseViewModel2
import app.home.NavigatorCallback
import app.navigation.SettingsNavigation
import app.notification2.PushPermissionManager
import app.pkg.PackageName
import app.premium3.PremiumChecker
import app.quality.KeepScreenOnNotifier
import app.quality.NowPlayingInfoNotifier
import app.quality.QualityRepository
import app.support.GetCurrentlyAiringChannelEventUseCase
import di.KeepScreenOnHolder
import di.MemberSessionHolder
import di.QualitySettingsHolder
import di.QualitySettingsRef
import logging.Logger2
import member.MemberProvider
import account.IsUserLoggedInUseCase
import app.playback2.AndroidBuildInfo
import app.playback4.PlayerRequestUseCase
import app.preferences.consent.DataPreferencesManager
import app.premium3.PremiumStatusHolder
import app.registration.OnUnregisteredStateUpdateUseCase
import app.signout.SignOutController
import app.ui.ext.ViewActionHandler
import app.ui.wrapper.TaggedWrapper
import build.BuildType
import com.skydoves.balloon.Balloon
import rating.prompt.RatingPrompter
import routing.Navigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings screen's view model; the account section shows the signed-in member's details.
 */
class SettingsViewModel : BaseViewModel2() {
    // The premium check, given by the screen as its settings state.
    @JvmField
    var settingsState: PremiumChecker? = null

    val premiumActiveUseCase: PremiumChecker get() = settingsState!!

    @JvmField
    val logger = Logger2("SettingsViewModel")

    val mutableUiState = MutableLiveData<PersonalInfo>()
    @JvmField
    val accountInfo: LiveData<PersonalInfo> = mutableUiState

    var memberId: Long? = null

    override fun getScreenName() = "Settings"

    /**
     * Each member session change shows the new member's details; with no member (signed out)
     * the last details and member id stay, as when loading them.
     */
    suspend fun updateMember(member: Member?) {
        if (member == null) {
            logger.warn("Member session has no member, keeping the shown personal info")
            return
        }
        mutableUiState.value = PersonalInfo(
            member.firstName,
            member.lastName,
            member.email,
            premiumActiveUseCase.isPremium(),
            member.isUnregistered ?: false,
        )
        memberId = member.memberId
    }

    // The screen injects the member session, the quality settings and the keep-screen-on setting
    // under these names; the section loaders read them through the use cases below.
    lateinit var memberSessionHolder: MemberSessionHolder

    lateinit var qualityHolder: QualitySettingsHolder

    lateinit var qualityRef: QualitySettingsRef

    lateinit var keepScreenOnHolder: KeepScreenOnHolder

    @JvmField
    var keepScreenOnUseCase: GetCurrentlyAiringChannelEventUseCase? = null

    lateinit var cleverTapTracker: CleverTapTracker

    val getMemberUseCase: MemberProvider get() = MemberProvider(memberSessionHolder.memberSessionManager)

    // The quality in use on each network: the member's choice, else the server's default.
    val getPreferredQualitySettingCellularUseCase: QualityRepository get() = qualityRef.qualitySettingsManager

    val getPreferredQualitySettingWifiUseCase: QualityRepository get() = qualityRef.qualitySettingsManager

    val shouldKeepScreenOnUseCase: KeepScreenOnNotifier get() = keepScreenOnUseCase!!.delegate as KeepScreenOnNotifier

    val shouldDisplayNowPlayingInfoUseCase: NowPlayingInfoNotifier get() = contentUseCase!!.delegate as NowPlayingInfoNotifier

    val shouldOpenPlayerOnTuneInUseCase: PurchaseFlowHolder get() = shareHelper!!

    lateinit var pushNotificationSettingsManager: PushPermissionManager

    lateinit var packageName: PackageName

    lateinit var adsController: AdsController

    // The debug tools reach the banner ads through the same controller.
    val bannerAdsController: AdsController get() = adsController

    // The settings navigation this screen was opened with; null until the screen is attached.
    @JvmField
    var screen: SettingsNavigation? = null

    // Each loaded section is published on its own value; the screen observes them under the
    // names beside them.
    val mutableAlerts = MutableLiveData<AudioQualitySettingsInfo>()

    @JvmField
    val playbackInfo: LiveData<AudioQualitySettingsInfo> = mutableAlerts

    val mutableEvents = MutableLiveData<Boolean>()

    @JvmField
    val qualityInfo: LiveData<Boolean> = mutableEvents

    val mutableNavigation = MutableLiveData<OpenPlayerOnTuneInInfo>()

    @JvmField
    val notificationInfo: LiveData<OpenPlayerOnTuneInInfo> = mutableNavigation

    val mutableBanner = MutableLiveData<Boolean>()

    @JvmField
    val supportInfo: LiveData<Boolean> = mutableBanner

    // The screen keeps the navigation it built for its view and opens the screen with it; the
    // rows navigate through it.
    @JvmField
    var activityNavigator: Navigator? = null

    @JvmField
    var navigator: Navigator? = null

    fun attachActivityNavigation(navigation: Navigator) {
        navigator = navigation
        openScreen(navigation)
    }

    override fun onAttach(navigator: NavigatorCallback) {
        super.onAttach(navigator)
        // The settings screen is always opened with the settings navigation.
        screen = navigator as SettingsNavigation
    }

    // The member's premium state, labelled as the settings overview labels it.
    val premiumStatus = MutableLiveData<AccountState>()

    suspend fun publishPremiumStatus(member: Member) {
        val label = if (!member.firstName.isNullOrBlank() && !member.lastName.isNullOrBlank()) {
            "${member.firstName} ${member.lastName}".trim()
        } else {
            member.email ?: ""
        }
        premiumStatus.value = if (premiumActiveUseCase.isPremium()) PremiumMember(label) else NoPremiumMember.instance
    }

    // The members every screen gets, which the screen hands over under these names before it
    // starts the session check.
    @JvmField
    var eventTracker: ViewActionHandler? = null

    @JvmField
    var screenLogger: IsUserLoggedInUseCase? = null

    @JvmField
    var errorHandler: PremiumStatusHolder? = null

    @JvmField
    var sessionSource: OnUnregisteredStateUpdateUseCase? = null

    fun initSession() {
        sendScreenOpenedAnalyticsUseCase = eventTracker
        isUserLoggedInUseCase = screenLogger
        analyticsTracker = errorHandler
        onUnregisteredStateUpdateUseCase = sessionSource
        initLoggedInState()
    }

    // The playback members every screen is given; the settings screen starts no playback.
    @JvmField
    var networkMonitor: RatingPrompter? = null

    @JvmField
    var playerStateProvider: PlayerRequestUseCase? = null

    @JvmField
    var messageBus: TaggedWrapper? = null

    @JvmField
    var dataPreferences: DataPreferencesManager? = null

    @JvmField
    var qualitySettings: QualityRepository? = null

    // Whether the now-playing info shows: read through the first, changed through the second.
    @JvmField
    var contentUseCase: GetCurrentlyAiringChannelEventUseCase? = null

    @JvmField
    var contentActionHandler: ViewActionHandler? = null

    // Whether the player opens on tune-in: read through the first, changed through the second.
    @JvmField
    var shareHelper: PurchaseFlowHolder? = null

    @JvmField
    var streamSettingsHandler: ViewActionHandler? = null

    @JvmField
    var getAppVersionInfoUseCase: GetCurrentlyAiringChannelEventUseCase? = null

    // The app's details that a support request carries.
    @JvmField
    var feedbackSender: AndroidBuildInfo? = null

    // Signs the member out of every part of the app.
    @JvmField
    var accountNavigator: SignOutController? = null

    @JvmField
    var buildType: BuildType? = null

    // The info balloon the screen shows now, which the member's acknowledgement closes.
    @JvmField
    var infoBalloon: Balloon? = null

    /**
     * The member read the info balloon (its OK, or the row that acknowledges it): the balloon
     * closes, and its dismissal takes the mark off its button.
     */
    fun onInfoAcknowledged() {
        logger.log("Settings info acknowledged")
        infoBalloon?.dismiss()
        infoBalloon = null
    }

    /**
     * Loads every section the screen shows; a section that fails is logged and the others still
     * load, so one broken source leaves the rest of the screen filled.
     */
    suspend fun loadSections() {
        try {
            loadPersonalInfo()
            loadPreferredQuality()
            loadKeepScreenOn()
            loadOpenPlayerOnTuneIn()
            loadNowPlayingInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.error("Failed to load settings.", e)
        }
    }

    companion object {
        /**
         * The sections' load under the name its resume frame (ViewModelContinuation) re-enters:
         * the first call starts the load with the frame as its completion, the frame's resume
         * hands back what the load ended with.
         */
        @JvmStatic
        fun loadSettings(owner: SettingsViewModel, completion: Continuation<Any?>): Any? {
            if (completion is ViewModelContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label = completion.label and Int.MAX_VALUE
                return completion.result
            }
            val frame = ViewModelContinuation(owner, completion)
            val load: suspend () -> Any? = { owner.loadSections() }
            return load.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
