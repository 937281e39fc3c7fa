/*
 * Runs the two plan fetches through D and unwrap, and reports any Failure result to the error
 * tracker with a label naming the method before returning it.
 */
package app.billing

import api.trackvotes.PlanApi
import app.analytics.ErrorTracker
import com.facebook.appevents.D
import app.result.Failure
import app.outcome.unwrap

class RemoteMobilePlanDataSourceImpl(
    val api: PlanApi,
    private val logger: ErrorTracker
) {
    /**
     * The source argument is passed to the fetch as its memberId, and memberId as its planCode.
     */
    suspend fun getActiveMobilePlan(
        source: String,
        memberId: String?
    ) = D(null, FetchActiveMobilePlan(this, source, memberId)::invoke).unwrap().apply {
        if (this is Failure) {
            logger.trackError(exception, emptyMap(), "RemoteMobilePlanDataSourceImpl - getActiveMobilePlan")
        }
    }

    suspend fun getAllMobilePlans(
        source: String,
        memberId: String?
    ) = D(null, FetchAllMobilePlans(this, source, memberId)::invoke).unwrap().apply {
        if (this is Failure) {
            logger.trackError(exception, emptyMap(), "RemoteMobilePlanDataSourceImpl - getAllMobilePlans")
        }
    }
}
