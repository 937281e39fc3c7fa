/*
 * Requests every mobile plan from the plan API for the given arguments, converts each returned
 * item with toMobilePlan on success, and rewraps a failure's exception unchanged.
 */
package app.billing

import kotlin.collections.map
import app.result.Failure
import app.result.Success

class FetchAllMobilePlans(
    private val dataSource: RemoteMobilePlanDataSourceImpl,
    private val memberId: String,
    private val planCode: String?
) {
    suspend operator fun invoke() = when (val result = dataSource.api.getAllMobilePlans(memberId, planCode)) {
        is Success -> Success(result.value.map { it.toMobilePlan() })
        is Failure -> Failure(result.exception)
    }
}
