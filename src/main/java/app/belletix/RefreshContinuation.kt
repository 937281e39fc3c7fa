package app.belletix

/**
 * Refresh simply reruns reloadShows; no date or filter check.
 */
suspend fun ShowViewModel.refreshShows() {
    reloadShows()
}
