/*
 * Forwards each content availability value the repository's flow emits to the service, suspending
 * while collection runs.
 */
package app.playback2

import com.obrezo.app.TrackPlayerService

class ObserveContentAvailabilityTask(private val service: TrackPlayerService) {
    suspend fun run() {
        service.contentAvailabilityUseCase.repository.contentAvailability.collect {
            service.updateAllowedContentState(it)
        }
    }
}
