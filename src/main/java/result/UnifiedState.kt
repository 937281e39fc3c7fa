package result

/**
 * How a request that the member can also abandon ended: done, failed with its error, or
 * cancelled.
 */
sealed class UnifiedState {
    object Success : UnifiedState()

    data class Failure(val exception: Throwable) : UnifiedState()

    object Cancelled : UnifiedState()
}
