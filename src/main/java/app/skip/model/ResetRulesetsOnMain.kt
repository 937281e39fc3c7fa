package app.skip.model

import app.playlist.state.ActionRunner

// Collects the session flow until cancelled; never returns normally.
suspend fun resetRulesetsOnMain(manager: TrackSkippingManager) {
    // Each session emission is handled by an ActionRunner built with this manager and 24.
    manager.eventTracker.sessionFlow.collect(ActionRunner(manager, 24))
}
