package app.belletix

/**
 * Suspends for as long as the ordering flow emits, reloading followed shows on each new ordering.
 */
private suspend fun BelleTixViewModel.observeBelleTixOrderingCoroutine() {
    onBelleTixOrderingUpdateUseCase.observeShowOrdering().collect { ordering ->
        loadBelleTix(ordering)
    }
}
