package premium

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.trackvotes.CombinedApi
import curated.CuratedUseCase
import navigation.AppNavigation

/**
 * The premium-only notice: the content the member reached needs premium. The member's answer is
 * the notice's result, which closes it; to see the plans, the premium screen opens after.
 */
class PremiumOnlyAnnouncementViewModel : ViewModel() {
    lateinit var analyticsHandler: AnalyticsManager
    lateinit var analyticsService: AnalyticsTracker
    lateinit var curatedUseCase: CuratedUseCase
    lateinit var subscriptionApi: CombinedApi

    private lateinit var navigation: AppNavigation
    lateinit var premiumEntryPath: String
        private set

    private val result = MutableLiveData<Boolean>()

    /** True when the member chose to see the plans, false when not now. */
    val subscriptionResult: LiveData<Boolean> get() = result

    fun init(navigation: AppNavigation, premiumEntryPath: String) {
        this.navigation = navigation
        this.premiumEntryPath = premiumEntryPath
    }

    fun onSeePlans() {
        result.value = true
        navigation.toPremium()
    }

    fun onNotNow() {
        result.value = false
    }
}
