package app.home

import app.result.Failure
import playercontext.PlaySessionRequest

suspend fun MainViewModel.tuneInFailureSuspend(request: PlaySessionRequest) {
    val result = playTuneInRequestAndExpandPlayerIfNeededUseCase.play(request)
    // Failure is only logged; the caller gets no result and nothing is retried.
    if (result is Failure) {
        logger.warn("Failed to tune into with $request: ${result.error.message}")
    }
}
