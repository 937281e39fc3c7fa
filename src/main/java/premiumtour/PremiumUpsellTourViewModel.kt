package premiumtour

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.content.availability.UnlockedState
import app.follow.MemberSessionManager
import app.premium.billing.Active
import app.premium3.PremiumStatusHolder
import app.session3.ContentAvailabilityUseCase
import base.BaseDependencies
import content.GetContentAvailabilityUseCase
import kotlinx.coroutines.Job
import membership.PremiumMembership
import navigation.NavigationAction
import preferences.PreferenceUseCase
import requests.PremiumRequest
import routing.ActivityRouter
import store.AppStore
import store.StoreService
import toolbar.ToolbarUpdater
import tour.TourUseCase

/**
 * The premium upsell tour: the offer of premium to a member, with its points. It reads the
 * member's premium membership again when the screen starts, and follows the content lock, which
 * decides whether "all music unlocked" is among the points.
 */
class PremiumUpsellTourViewModel : ViewModel() {
    // The members every screen's view model is given.
    lateinit var tracker: PremiumStatusHolder
    lateinit var sessionManager: MemberSessionManager
    lateinit var storeService: StoreService
    lateinit var router: ActivityRouter
    lateinit var baseDependencies: BaseDependencies

    lateinit var tourUseCase: TourUseCase
    lateinit var premiumRequest: PremiumRequest
    lateinit var appStore: AppStore
    lateinit var getContentAvailabilityUseCase: GetContentAvailabilityUseCase
    lateinit var userStateUseCase: ContentAvailabilityUseCase
    lateinit var preferenceUseCase: PreferenceUseCase
    lateinit var toolbarUpdater: ToolbarUpdater
    lateinit var navigation: NavigationAction

    @JvmField
    var observeJob: Job? = null

    @JvmField
    val showAllMusicUnlocked = MutableLiveData<Boolean>()

    // Whether the member has their content in full already: a premium membership is in force.
    @JvmField
    val contentAvailable = MutableLiveData<Boolean>()

    // The premium check is asked again, so a membership bought since the last read shows; the
    // answer is kept in the repository for the next screen that reads it.
    suspend fun start() {
        val repository = getContentAvailabilityUseCase.repository
        val status = repository.premiumStatusManager.currentStatus()
        val membership = (status as? Active)?.let { PremiumMembership(it) }
        repository.membershipState = membership
        contentAvailable.value = membership != null
    }

    // While the member's listening is locked, having all music unlocked is a point of the offer.
    suspend fun observeUpsell() {
        userStateUseCase.repository.contentAvailability.collect { state ->
            showAllMusicUnlocked.value = state !is UnlockedState
        }
    }

    fun onPrimaryClicked() = navigation.openPremium()

    fun onSecondaryClicked() = navigation.closeTour()
}
