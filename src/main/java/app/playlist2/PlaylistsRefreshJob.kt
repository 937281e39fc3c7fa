/*
 * Replaces the view model's loadedPlaylists with the given list and publishes it as the
 * exhausted-pagination UI state, flagged empty when the list is empty. Unlike the loader, it
 * fetches nothing, sets no load error and registers no listener.
 */
package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import catalog.Playlist

class PlaylistsRefreshJob(
    private val viewModel: FollowedPlaylistsViewModel,
    private val playlists: List<Playlist>
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: FollowedPlaylistsViewModel, playlists: List<Playlist>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, playlists)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.loadedPlaylists.clear()
        viewModel.loadedPlaylists.addAll(playlists)
        viewModel.setUiState(
            PlaylistsPaginationExhausted(
                viewModel.buildPlaylistItems(playlists),
                playlists.isEmpty()
            )
        )
    }
}
