package app.playback2

import com.obrezo.app.TrackPlayerService

class ObserveContentAvailabilityTask(private val service: TrackPlayerService) {
    suspend fun run() {
        // Suspends for the whole collection. Cancel the calling coroutine to stop observing.
        service.onContentAvailabilityUpdateUseCase.repository.availabilityFlow.collect {
            service.updateAllowedContentState(it)
        }
    }
}
