package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the follow state, then the episode items.
 */
internal suspend fun ShowDetailsViewModel.refreshAfterToggle() {
    // The follow state is refreshed first, so episode items are rebuilt after it.
    refreshFollowState(null)
    updateEpisodeItems()
}

/**
 * The block the details screen's callback launches on a player status change, built the way a
 * launched lambda is; launch passes its own completion.
 */
class RefreshAfterToggleCoroutine(
    private val viewModel: ShowDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshAfterToggle()
}
