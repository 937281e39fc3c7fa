package app.billing

import api.trackvotes.PlanApi
import app.analytics.ErrorTracker
import com.facebook.appevents.D
import app.result.Failure

class RemoteMobilePlanDataSourceImpl(
    val api: PlanApi,
    private val logger: ErrorTracker
) {
    suspend fun getActiveMobilePlan(
        memberId: String,
        planCode: String
    ) = D(null, FetchActiveMobilePlan(this, memberId, planCode)::invoke).apply {
        if (this is Failure) {
            logger.trackError(exception, tag = "RemoteMobilePlanDataSourceImpl - getActiveMobilePlan")
        }
    }

    suspend fun getAllMobilePlans(
        memberId: String,
        planCode: String
    ) = D(null, FetchAllMobilePlans(this, memberId, planCode)::invoke).apply {
        if (this is Failure) {
            logger.trackError(exception, tag = "RemoteMobilePlanDataSourceImpl - getAllMobilePlans")
        }
    }
}
