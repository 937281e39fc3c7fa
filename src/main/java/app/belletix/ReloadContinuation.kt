package app.belletix

/**
 * Does the same as refreshShows: an unconditional reloadShows call.
 */
suspend fun ShowViewModel.reloadBelleTix() {
    reloadShows()
}
