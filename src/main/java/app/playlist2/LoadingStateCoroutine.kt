package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows an empty, not-final state first, then starts the free-playlist and main loads.
 */
suspend fun loadingStateCoroutine(viewModel: FacetedPlaylistsViewModel) {
    viewModel.setUiState(uiState = EmptyPlaylistsItems.EMPTY)
    viewModel.loadTodayFreePlaylists()
    viewModel.startLoadingPlaylists()
}

/** The launch of [loadingStateCoroutine] that the Java screens make, with the completion the launch supplies itself. */
class LoadingStateCoroutine(
    private val viewModel: FacetedPlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadingStateCoroutine(viewModel)
}
