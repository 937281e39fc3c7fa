/*
 * Mirrors content availability into the details screen state: unavailable content sets the
 * internet-loss flag and clears any error.
 */
package app.belletix

private suspend fun ShowDetailsViewModel.observeContentAvailabilityCoroutine() {
    onContentAvailabilityUpdateUseCase.observeContentAvailability().collect { isAvailable ->
        mutableScreenState.value = ShowDetailsScreenState(
            isInternetLoss = !isAvailable,
            error = null
        )
    }
}
