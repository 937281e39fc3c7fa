/*
 * Loads the followed playlists into the followed-playlists view model and publishes them. It first
 * shows the empty UI state and refreshes premium state, then fetches. A success yields the
 * playlists, while a missing member or an error sets a load error and falls back to an empty list.
 * The result replaces loadedPlaylists and becomes the exhausted-pagination UI state. Only after
 * that is the update listener registered.
 */
package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.playlists.FollowedPlaylistsError
import app.playlists.FollowedPlaylistsSuccess
import app.playlists.NoMemberIdResult
import catalog.Playlist

class FollowedPlaylistsLoader(
    private val viewModel: FollowedPlaylistsViewModel
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: FollowedPlaylistsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // The empty state is set before the fetch suspends, so no earlier list stays on screen
        // while loading.
        viewModel.setUiState(EmptyPlaylistsItems.EMPTY)
        // This runs before any items are built, because buildPlaylistItems adds the premium header
        // only when premiumActive is true.
        viewModel.refreshPremiumState()
        var playlists: List<Playlist>
        // The loop ends when playlists arrive, no member is signed in, or the load fails.
        while (true) {
            when (
                val state = viewModel.getFollowedPlaylistsUseCase.fetchFollowedPlaylists()
            ) {
                is FollowedPlaylistsSuccess -> {
                    playlists = state.playlists
                    break
                }
                is NoMemberIdResult -> {
                    viewModel.logger4.warn("Can't get followed playlists as there is no member id")
                    viewModel.setLoadState(PlaylistsLoadError.NOT_LOGGED_IN)
                    playlists = emptyList()
                    break
                }
                is FollowedPlaylistsError -> {
                    viewModel.logger4.error("Failed to load followed playlists; notifying user.", state.error)
                    viewModel.setLoadState(PlaylistsLoadError.UNABLE_TO_LOAD_PLAYLISTS)
                    playlists = emptyList()
                    break
                }
            }
        }
        viewModel.loadedPlaylists.clear()
        viewModel.loadedPlaylists.addAll(playlists)
        // The second argument is true for an empty list, such as the fallback after
        // NoMemberIdResult or an error.
        viewModel.setUiState(
            PlaylistsPaginationExhausted(
                viewModel.buildPlaylistItems(playlists),
                playlists.isEmpty(),
            )
        )
        // The listener is registered only once the first list is published, so a catalog update
        // relaunches updatePlaylists over data already in place. onCleared removes this same
        // listener.
        viewModel.onFollowedPlaylistsUpdateUseCase.addListener(
            viewModel.playlistsListener,
        )
    }
}
