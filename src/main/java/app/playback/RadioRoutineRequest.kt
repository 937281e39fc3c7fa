/*
 * Fetches a channel's first radio routine inside D with DelayUnit.VERY_LONG and logs the attempt
 * first. A successful response becomes a Success of the converted routine, and a failed one
 * becomes a wrapped error.
 */
package app.playback

import app.core2.CodeUtils
import app.result.Failure
import result.Outcome as Result
import app.result.Success
import app.timeout.DelayUnit
import com.obrezo.framework.networking.dataTransferObjects.RadioRoutineDto

/** One-shot worker that fetches a radio channel's initial routine. */
class RadioRoutineRequest(
    private val repository: RadioRepository,
    private val channelId: Long
) {

    suspend fun run(): Any {
        return com.facebook.appevents.D(DelayUnit.VERY_LONG) {
            var outcome: Result
            repository.logger.log("Attempting to get radio routine for channel $channelId")
            val result = repository.routineApi.getChannelRoutine(channelId, true)
            if (result is Success) {
                outcome = Success(com.facebook.appevents.n_2.p0(result.value as RadioRoutineDto))
            } else if (result is Failure) {
                val throwable = result.exception
                outcome = CodeUtils.wrapError(throwable, "exception", throwable)
            } else {
                throw NoWhenBranchMatchedException()
            }
            // The outcome is returned from the block passed to D, not from run, so run yields
            // whatever D returns, typed only as Any.
            return@D outcome
        }
    }

}
