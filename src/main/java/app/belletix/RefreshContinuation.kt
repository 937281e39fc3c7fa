package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh simply reruns reloadShows; no date or filter check.
 */
suspend fun ShowViewModel.refreshShows() {
    reloadShows()
}

/**
 * The block the shows screen's list and player handler launches on a new show list, built the way a
 * launched lambda is; launch passes its own completion.
 */
class RefreshContinuation(
    private val viewModel: ShowViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshShows()
}
