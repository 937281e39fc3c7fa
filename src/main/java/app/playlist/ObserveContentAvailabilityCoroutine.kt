/*
 * Collects content availability updates for the detail screen; the collection never completes
 * normally.
 */
package app.playlist

import app.playlist.state.ActionRunner as UpdateCollector

suspend fun ObserveContentAvailabilityCoroutine(owner: PlaylistDetailViewModel): Nothing =
    owner.onContentAvailabilityUpdateUseCase.repository.contentAvailability.collect(UpdateCollector(owner, 6))
