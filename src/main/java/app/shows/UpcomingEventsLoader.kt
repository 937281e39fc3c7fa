package app.shows

import app.analytics.ErrorTracker
import features.AppFeatures
import app.follow.FollowItemSync
import app.result.Result
import app.paging.UpcomingEventsRepositoryImpl as UpcomingEventRepository

/**
 * Both public constructors keep only appFeatures, so instances built either way behave the same.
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
    ) : this(appFeatures)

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

    // The show screens add their follow listeners the same way, and they are not registered either.
    suspend operator fun invoke(listener: app.belletix.BelleTixListener) {
    }

    fun removeListener(listener: app.belletix.BelleTixListener) {
    }
}
