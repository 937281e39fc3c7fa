package R6

import app.playlist.state.ActionRunner
import app.search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search screen's watch on content availability: each change maps the shown results' lock
 * flags again (ActionRunner kind 9). It suspends for as long as the availability keeps changing.
 */
class ContentAvailabilityContinuation(
    private val viewModel: SearchViewModel,
    // The shipped lambda's completion slot; launch gives the continuation when it runs the watch.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.thumbnailLoader.repository.contentAvailability.collect(ActionRunner(viewModel, 9))
    }
}
