package app.skip.model

import app.playlist.state.ActionRunner
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Collects the session flow until cancelled; never returns normally.
suspend fun resetRulesetsOnMain(manager: TrackSkippingManager) {
    // Each session emission is handled by an ActionRunner built with this manager and 24.
    manager.eventTracker.sessionState.map { it != null }.distinctUntilChanged().collect(ActionRunner(manager, 24))
}
