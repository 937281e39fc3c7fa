package app.shows

import app.analytics.ErrorTracker
import features.AppFeatures
import app.follow.FollowItemSync
import app.result.Result
import app.paging.UpcomingEventsRepositoryImpl as UpcomingEventRepository
import billing.BillingClient
import billing.Consumer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The public constructors keep appFeatures; the show screens' one also keeps the member's show
 * follows, whose changes it hands to the screens' follow listeners.
 */
class UpcomingEventsLoader private constructor(
    private val appFeatures: AppFeatures,
) {

    constructor(
        appFeatures: AppFeatures,
        upcomingEventRepository: UpcomingEventRepository,
        crashAnalytics: ErrorTracker,
    ) : this(appFeatures)

    constructor(
        appFeatures: AppFeatures,
        belleTixManager: FollowItemSync,
    ) : this(appFeatures) {
        followUpdates = belleTixManager.pending
    }

    // The show screens hear of each follow and unfollow that the member's follows publish.
    private var followUpdates: BillingClient? = null
    private val followListeners = mutableMapOf<app.belletix.BelleTixListener, Consumer>()

    // The channel screen hands in the store under its interface and the analytics tracker.
    constructor(
        appFeatures: AppFeatures,
        upcomingEventRepository: app.upcoming.UpcomingEventRepository,
        analyticsTracker: analytics.AnalyticsTracker,
    ) : this(appFeatures)

    /**
     * This always returns Success with a null value, so callers must treat null as a normal
     * result.
     */
    suspend fun fetchUpcoming(): Result<Any?> {
        return Result.Success(null)
    }

    // Listeners are accepted but not registered anywhere.
    fun addListener(listener: (List<*>) -> Unit) {
    }

    fun removeListener(listener: (List<*>) -> Unit) {
    }

    /**
     * The listener hears each follow change in the caller's context, until it is removed (the
     * screen's view model removes it when it is cleared).
     */
    suspend operator fun invoke(listener: app.belletix.BelleTixListener) {
        val scope = CoroutineScope(coroutineContext.minusKey(Job) + SupervisorJob())
        val consumer = Consumer { scope.launch { listener.onBelleTixUpdate() } }
        followListeners[listener] = consumer
        followUpdates?.add(consumer)
    }

    fun removeListener(listener: app.belletix.BelleTixListener) {
        followListeners.remove(listener)?.let { followUpdates?.remove(it) }
    }
}
