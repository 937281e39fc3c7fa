/*
 * Sets the state to LOADING and fetches the followed playlists. It then sets
 * FOLLOWED_PLAYLISTS_AVAILABLE only for a success with at least one playlist. An empty success and
 * any other result give NO_FOLLOWED_PLAYLISTS.
 */
package app.playlist2

import app.playlists.FollowedPlaylistsSuccess

class FollowedStateUpdater(
    private val viewModel: PlaylistsScreenViewModel
) {

    suspend fun run() {
        viewModel.state.value = FollowedPlaylistsState.LOADING
        val result = viewModel.followedPlaylistsUseCase.fetchFollowedPlaylists()
        viewModel.state.value = if (result is FollowedPlaylistsSuccess && result.playlists.isNotEmpty()) FollowedPlaylistsState.FOLLOWED_PLAYLISTS_AVAILABLE else FollowedPlaylistsState.NO_FOLLOWED_PLAYLISTS
    }
}
