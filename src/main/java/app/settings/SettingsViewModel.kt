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

/**
 * The settings screen's view model; the account section shows the signed-in member's details.
 */
class SettingsViewModel : BaseViewModel2() {
    lateinit var premiumActiveUseCase: PremiumChecker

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

    lateinit var keepScreenOnUseCase: GetCurrentlyAiringChannelEventUseCase

    lateinit var cleverTapTracker: CleverTapTracker

    val getMemberUseCase: MemberProvider get() = MemberProvider(memberSessionHolder.memberSessionManager)

    // The quality in use on each network: the member's choice, else the server's default.
    val getPreferredQualitySettingCellularUseCase: QualityRepository get() = qualityRef.qualitySettingsManager

    val getPreferredQualitySettingWifiUseCase: QualityRepository get() = qualityRef.qualitySettingsManager

    val shouldKeepScreenOnUseCase: KeepScreenOnNotifier get() = keepScreenOnUseCase.delegate as KeepScreenOnNotifier

    lateinit var shouldDisplayNowPlayingInfoUseCase: NowPlayingInfoNotifier

    lateinit var shouldOpenPlayerOnTuneInUseCase: PurchaseFlowHolder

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

    // The screen keeps the navigation it built for its view and opens the screen with it.
    @JvmField
    var activityNavigator: SettingsNavigation? = null

    fun attachActivityNavigation(navigation: SettingsNavigation) {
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
}
