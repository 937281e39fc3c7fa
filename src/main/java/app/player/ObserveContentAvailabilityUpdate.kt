/*
 * Suspends while collecting content-availability updates into an ActionRunner bound to this view
 * model.
 */
package app.player

import app.playlist.state.ActionRunner

internal suspend fun PlayerViewModel.observeContentAvailabilityUpdate() {
    playerEventUseCase!!.repository.contentAvailability.collect(ActionRunner(this, 5))
}
