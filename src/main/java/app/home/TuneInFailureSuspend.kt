package app.home

import app.result.Failure
import app.player.monitor.PlayerRequest as PlaySessionRequest

suspend fun BaseViewModel2.tuneInFailureSuspend(request: PlaySessionRequest) {
    val result = authenticator.loadPlayerRequest(request)
    // Failure is only logged; the caller gets no result and nothing is retried.
    if (result is Failure) {
        logger.warn("Failed to tune into with $request: ${result.error.message}")
    }
}

/** The launch of [tuneInFailureSuspend] that the Java screens make, with the completion the launch supplies itself. */
class TuneInFailureSuspend(
    private val viewModel: BaseViewModel2,
    private val request: PlaySessionRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.tuneInFailureSuspend(request)
}
