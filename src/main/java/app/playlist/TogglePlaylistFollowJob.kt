package app.playlist

import app.vote.PlaylistRepository
import kotlinx.coroutines.CoroutineScope

class TogglePlaylistFollowJob(private val viewModel: PlaylistViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing until a playlist has been loaded into playlistLiveData.
        val playlist = viewModel.playlistLiveData.value ?: return
        val followed = (viewModel.isPlaylistFollowedUseCase.target as PlaylistRepository).isPlaylistFollowed(playlist)
        // A null follow state is treated as not followed, so the toggle follows.
        if (followed == true) {
            viewModel.unfollowPlaylistUseCase(playlist)
        } else {
            viewModel.followPlaylistUseCase(playlist)
        }
    }
}
