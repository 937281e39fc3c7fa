package app.playlist

import app.vote.FunctionAdapter as ListenerAdapter
import app.result.Result
import app.vote.PlaylistRepository
import kotlinx.coroutines.CoroutineScope

class PlaylistFollowStateUpdater(
    private val viewModel: PlaylistViewModel,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Follow state is posted as null when the playlist is missing, so observers can tell "unknown"
     * from "not followed".
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getPlaylistUseCase(playlistId)
        if (result is Result.Success) {
            val playlist = result.data
            viewModel.playlistLiveData.setValue(playlist)
            val followedLiveData = viewModel.followedLiveData
            followedLiveData.setValue(
                if (playlist == null) {
                    null
                } else {
                    (viewModel.isPlaylistFollowedUseCase.target as PlaylistRepository).isPlaylistFollowed(playlist)
                }
            )
        }
        // The listener is added even when the fetch fails, so follow changes still reach the
        // ViewModel; a second run adds it again.
        val listener = viewModel.followedPlaylistsListener
        (viewModel.onFollowedPlaylistsUpdateUseCase.repository as PlaylistRepository).followedPlaylistsListeners
            .add(ListenerAdapter(4, listener))
    }
}
