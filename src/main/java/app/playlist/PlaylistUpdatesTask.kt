package app.playlist

import kotlinx.coroutines.CoroutineScope

/**
 * The detail screen's watch of content availability, kept by its view model as the job it cancels
 * when cleared.
 */
class PlaylistUpdatesTask(private val owner: PlaylistDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObserveContentAvailabilityCoroutine(owner)
    }
}
