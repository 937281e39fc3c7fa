/*
 * Coroutine block that plays the view model's playlist and expands the player, then drops the
 * followed-playlists listener and, if a navigation request is held, navigates to its destination.
 * Each step waits for the one before it.
 */
package app.playlist

import app.navigation.util.NavigationUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaylistPlayAndExpandJob(private val viewModel: PlaylistViewModel) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playPlaylistAndExpandPlayerUseCase(viewModel.playlistId)
        viewModel.onFollowedPlaylistsUpdateUseCase.removeListener(viewModel.followedPlaylistsListener)
        val request = viewModel.navigationRequest
        request?.let {
            NavigationUtils.navigate(it, it.destination)
        }
    }
}
