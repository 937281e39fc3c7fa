package app.playlist

import collectors.UpdateCollector

/**
 * Returns Nothing because collecting the update stream never completes normally. Only cancellation
 * of the calling coroutine ends it.
 */
suspend fun ObserveContentAvailabilityCoroutine(owner: PlaylistDetailViewModel): Nothing =
    owner.onContentAvailabilityUpdateUseCase.source.updates.collect(UpdateCollector(owner, 6))
