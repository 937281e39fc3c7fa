package corescreen

import androidx.lifecycle.ViewModel
import app.analytics.DispatcherProvider
import app.analytics.ErrorTracker
import app.follow.SessionStore
import app.playback4.PlayerContextWatcher
import analytics.AnalyticsTracker
import connection.NetworkConnectionUseCase
import messages.MessagePresenter
import routing.ActivityRouter

/**
 * The members that the show browsing screens hand their host view models in onAttach, before the
 * screen is built; the navigation comes once the fragment's view is in its host.
 */
abstract class NavigatorViewModel<N : Any> : ViewModel() {
    lateinit var dispatchers: DispatcherProvider
    lateinit var tracker: AnalyticsTracker
    lateinit var notifier: MessagePresenter
    lateinit var router: ActivityRouter
    lateinit var sessionStore: SessionStore
    lateinit var resourceProvider: PlayerContextWatcher
    lateinit var errorReporter: ErrorTracker
    lateinit var connectivity: NetworkConnectionUseCase

    lateinit var navigation: N
        private set

    /** A new view brings a navigation bound to its own nav controller. */
    fun setUpNavigation(navigation: N) {
        this.navigation = navigation
    }

    /** Whether a member is signed in, as the member session store holds it. */
    val isLoggedIn: Boolean
        get() = sessionStore.sessionRepository.sessionFlow.value != null
}
