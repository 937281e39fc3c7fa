package app.playlist2

class ContentAvailabilityObserver(
    private val viewModel: FollowedPlaylistsViewModel
) {

    suspend fun run() {
        // Each availability change may flip premium or lock state, so premium is refreshed before
        // items are rebuilt.
        viewModel.onContentAvailabilityUpdateUseCase.repository.contentAvailability.collect {
            viewModel.refreshPremiumState()
            viewModel.updatePlaylists()
        }
    }
}
