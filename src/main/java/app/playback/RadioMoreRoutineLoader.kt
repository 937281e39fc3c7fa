/*
 * Fetches the continuation routine for one routine id and calls the API directly, without the
 * DelayUnit block the request classes use. It logs the attempt first, then turns the API result
 * into either a Success of the converted routine or a wrapped Failure.
 */
package app.playback

import app.core2.CodeUtils
import app.result.Failure
import result.Outcome as Result
import app.result.Success
import com.obrezo.framework.networking.dataTransferObjects.RadioRoutineDto

/** One-shot worker that fetches the "more tracks" continuation routine for a radio channel. */
class RadioMoreRoutineLoader(
    private val repository: RadioRepository,
    private val routineId: Long
) {

    suspend fun run(): Result {
        val outcome: Result
        repository.logger.log("Attempting to get more routine for routine $routineId")
        val result = repository.routineApi.getRoutine(routineId, false)
        if (result is Success) {
            outcome = Success(com.facebook.appevents.n_2.p0(result.value as RadioRoutineDto))
        } else if (result is Failure) {
            val throwable = result.exception
            outcome = CodeUtils.wrapError(throwable, "exception", throwable)
        } else {
            // A result that is neither a Success nor a Failure ends the call with this exception
            // and yields no outcome.
            throw NoWhenBranchMatchedException()
        }
        return outcome
    }

}
