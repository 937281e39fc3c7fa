package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the ordering flow emits, reloading followed shows on each new ordering.
 */
private suspend fun BelleTixViewModel.observeBelleTixOrderingCoroutine() {
    showUseCase.observeShowOrdering().collect { ordering ->
        loadBelleTix(ordering)
    }
}

/** The followed shows' ordering watch, as the coroutine the view model launches on start. */
class ObserveBelleTixOrderingCoroutine(
    private val viewModel: BelleTixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeBelleTixOrderingCoroutine()
}
