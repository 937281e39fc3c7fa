/*
 * Collects member sessions and reports logged in to the service for each non-null session, and
 * logged out for null.
 */
package app.playback2

import com.obrezo.app.TrackPlayerService

class ObserveLoginStateTask(private val service: TrackPlayerService) {
    suspend fun run() {
        val onUserLoggedInStateChangeUseCase = service.onUserLoggedInStateChangeUseCase
        onUserLoggedInStateChangeUseCase.memberSessionManager.memberSession.collect { service.updateWithLoggedInState(it != null) }
    }
}
