/*
 * Asks the plan API for the member's active mobile plan, converts a successful response with
 * toMobilePlan, and passes any failure's exception on unchanged.
 */
package app.billing

import app.result.Failure
import app.result.Success

class FetchActiveMobilePlan(
    private val dataSource: RemoteMobilePlanDataSourceImpl,
    private val memberId: String,
    private val planCode: String?
) {
    suspend operator fun invoke() = when (val result = dataSource.api.getActiveMobilePlan(memberId, planCode)) {
        is Success -> Success(result.value.toMobilePlan())
        is Failure -> Failure(result.exception)
    }
}
