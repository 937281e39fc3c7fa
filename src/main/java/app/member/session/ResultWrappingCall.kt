package app.member.session

import app.result.Failure
import app.result.Result
import app.result.Success
import kotlin.coroutines.cancellation.CancellationException

class ResultWrappingCall<T : Any>(
    private val block: suspend () -> T
) {

    /**
     * Turns any Throwable from the block, except cancellation, into a Failure instead of
     * letting it propagate.
     */
    suspend operator fun invoke(): Result<T> =
        try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Failure(t)
        }
}
