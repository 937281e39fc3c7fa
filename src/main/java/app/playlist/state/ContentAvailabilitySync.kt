package app.playlist.state

class ContentAvailabilitySync(private val owner: PlaylistRepository) {
    suspend fun run() {
        val useCase = owner.onContentAvailabilityUpdateUseCase
        // Every availability update reloads the playlist; collect suspends until the flow
        // completes or the caller is cancelled.
        useCase.repository.contentAvailability.collect(ActionRunner(owner, 0))
    }
}
