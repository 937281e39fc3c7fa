package app.playlist

import app.navigation.util.NavigationUtils
import kotlinx.coroutines.CoroutineScope

class PlaylistPlayAndExpandJob(private val viewModel: PlaylistViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playPlaylistAndExpandPlayerUseCase(viewModel.playlistId)
        // Once playback starts, follow updates are no longer listened for.
        viewModel.onFollowedPlaylistsUpdateUseCase.removeListener(viewModel.followedPlaylistsListener)
        val request = viewModel.navigationRequest
        // Navigation happens only after the play call returns, and only when a request is set.
        request?.let {
            NavigationUtils.navigate(it, it.destination)
        }
    }
}
