/*
 * Loads one curator by slug and turns the outcome into a Result. A found curator is mapped with
 * toCurator, an API error with status 404 becomes Success(null), and any other failure is returned
 * through wrapError.
 */
package app.curator

import catalog.Curator
import com.facebook.appevents.D
import mapping.toCurator
import app.networking.errors.HttpResponseException as ApiException
import app.result.Failure
import app.result.Result
import app.result.Success
import util.wrapError

@Suppress("FunctionName")
suspend fun fetchCuratorCoroutine(
    repository: CuratorRepository,
    curatorSlug: String,
): Result<Curator?> {
    return D { fetchCuratorDataCoroutine(repository, curatorSlug) }
        .let {
            when (it) {
                is Success -> it.value
                is Failure -> when (val error = it.exception) {
                    // A missing curator is not an error
                    is ApiException -> when (error.statusCode) {
                        // This null flows into the last let, which yields Success(null).
                        404 -> null
                        else -> {
                            // Because let is inline, this return leaves the whole function. For
                            // example, status 500 returns the wrapped error and skips the final
                            // Success.
                            return error.wrapError(
                                "exception",
                                error,
                            )
                        }
                    }

                    else -> {
                        return error.wrapError(
                            "exception",
                            error,
                        )
                    }
                }
            }
        }.let { Success(it?.toCurator()) }
}
