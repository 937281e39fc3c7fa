package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does the same as refreshShows: an unconditional reloadShows call.
 */
suspend fun ShowViewModel.reloadBelleTix() {
    reloadShows()
}

/**
 * The block the shows screen's list and player handler launches on a player status change, built the way a
 * launched lambda is; launch passes its own completion.
 */
class ReloadContinuation(
    private val viewModel: ShowViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reloadBelleTix()
}
