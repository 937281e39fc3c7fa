package corescreen

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.di.providers.PurchaseFlowHolder
import app.follow.MemberSessionManager
import app.follow.MemberSessionStore
import app.premium3.PremiumChecker
import app.session3.ChannelFilterState
import messages.MessagePresenter
import remoteconfig.RemoteConfig

/**
 * The members every hand-wired screen view model gets from its fragment, set in onAttach before
 * the screen is built; the navigation comes later, once the fragment's view is in its host.
 */
abstract class CoreViewModel<N : Any> : ViewModel() {
    lateinit var accountState: MemberSessionStore
    lateinit var premiumUseCase: PremiumChecker
    lateinit var sessionManager: MemberSessionManager
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var messagePresenter: MessagePresenter
    lateinit var remoteConfig: RemoteConfig
    lateinit var purchaseFlow: PurchaseFlowHolder
    lateinit var userSettings: ChannelFilterState

    lateinit var navigation: N
        private set

    fun initCoreDependencies(navigation: N) {
        this.navigation = navigation
    }
}
