/*
 * Fetches the followed playlists, ordered by follow date, and turns the outcome into a result
 * type, tracking every failure; the second constructor instead serves a checkout event sent to two
 * trackers. Build the instance with the first constructor to call fetchFollowedPlaylists and with
 * the second to call logCheckout, because each method casts service and tracker to its own
 * constructor's types.
 */
package app.playlists

import analytics.AnalyticsManager as AnalyticsTracker
import app.analytics.CleverTapTracker
import app.analytics.ErrorTracker
import analytics.SendInitiatedCheckoutAnalyticsUseCase
import app.follow.FollowSync
import app.follow.NotLoggedInException
import app.ordering.ShowOrdering
import app.result.Failure
import app.result.Success

// Holds either the follow manager and crash tracker, or the checkout trackers, depending on the constructor used.
class GetFollowedPlaylistsUseCase : SendInitiatedCheckoutAnalyticsUseCase {
    val service: Any
    val tracker: Any

    constructor(
        manager: FollowSync,
        crashAnalytics: ErrorTracker
    ) {
        service = manager
        tracker = crashAnalytics
    }

    constructor(
        analyticsManager: AnalyticsTracker,
        pushAnalytics: CleverTapTracker
    ) {
        service = analyticsManager
        tracker = pushAnalytics
    }

    suspend fun fetchFollowedPlaylists(): FollowedPlaylistsResult {
        val followManager = service as FollowSync
        // A null last sync time skips the fetch and yields a Failure carrying
        // NotLoggedInException.
        val result = followManager.getLastSyncTime()?.let {
            followManager.remoteSource.fetchFollowings(
                it,
                ShowOrdering.FOLLOW_DATE
            )
        } ?: Failure(NotLoggedInException())
        return when (result) {
            is Success -> FollowedPlaylistsSuccess(result.value)
            is Failure -> {
                (tracker as ErrorTracker).trackError(result.error, emptyMap(), "GetFollowedPlaylistsUseCase")
                // The not-logged-in failure is tracked like any other before it maps to
                // NoMemberIdResult; other errors become FollowedPlaylistsError.
                if (result.error is NotLoggedInException) NoMemberIdResult
                else FollowedPlaylistsError(result.error)
            }
        }
    }

    /**
     * Logs the same event twice, named with an underscore for the analytics manager and with a
     * space for CleverTap.
     */
    fun logCheckout() {
        (service as AnalyticsTracker).logEvent("Initiated_Checkout", emptyMap<String, String>())
        (tracker as CleverTapTracker).logEvent("Initiated Checkout", emptyMap<String, String>())

    }

    // The plans screen sends the checkout event through this use case's interface.
    override fun execute() = logCheckout()

}
