package app.member.session

import app.result.Failure
import app.result.Result
import app.result.Success

class ResultWrappingCall<T : Any>(
    private val block: suspend () -> T
) {

    /**
     * Turns any Throwable from the block, including cancellation, into a Failure instead of
     * letting it propagate.
     */
    suspend operator fun invoke(): Result<T> =
        try {
            Success(block())
        } catch (t: Throwable) {
            Failure(t)
        }
}
