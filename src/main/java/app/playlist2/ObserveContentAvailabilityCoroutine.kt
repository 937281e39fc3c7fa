package app.playlist2

import app.playlist.state.ActionRunner

/**
 * Suspends for as long as the updates stream keeps emitting, handing each update to the runner.
 */
suspend fun observeContentAvailabilityCoroutine(viewModel: FacetedPlaylistsViewModel) {
    viewModel.contentAvailabilityUseCase.repository.contentAvailability.collect(collector = ActionRunner(viewModel, 7))
}
