/*
 * Keeps the followed-playlists screen in step with content availability. For each value the
 * repository's contentAvailability flow emits, the premium state is refreshed and then the list is
 * rebuilt. Invoking it suspends for as long as the collection runs.
 */
package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContentAvailabilityObserver(
    private val viewModel: FollowedPlaylistsViewModel
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: FollowedPlaylistsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.onContentAvailabilityUpdateUseCase.repository.contentAvailability.collect {
            viewModel.refreshPremiumState()
            viewModel.updatePlaylists()
        }
    }
}
