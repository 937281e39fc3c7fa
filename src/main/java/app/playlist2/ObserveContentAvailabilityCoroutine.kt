package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.playlist.state.ActionRunner

/**
 * Suspends for as long as the updates stream keeps emitting, handing each update to the runner.
 */
suspend fun observeContentAvailabilityCoroutine(viewModel: FacetedPlaylistsViewModel) {
    viewModel.contentAvailabilityUseCase.repository.contentAvailability.collect(collector = ActionRunner(viewModel, 7))
}

/** The launch of [observeContentAvailabilityCoroutine] that the Java screens make, with the completion the launch supplies itself. */
class ObserveContentAvailabilityCoroutine(
    private val viewModel: FacetedPlaylistsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeContentAvailabilityCoroutine(viewModel)
}
