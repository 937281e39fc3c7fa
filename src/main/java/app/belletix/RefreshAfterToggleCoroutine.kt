package app.belletix

/**
 * Refreshes the follow state, then the episode items.
 */
internal suspend fun ShowDetailsViewModel.refreshAfterToggle() {
    // The follow state is refreshed first, so episode items are rebuilt after it.
    refreshFollowState(null)
    updateEpisodeItems()
}
