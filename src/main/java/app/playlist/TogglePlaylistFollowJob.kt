/*
 * Coroutine block that flips the follow state of the playlist currently held by the view model.
 */
package app.playlist

import app.vote.PlaylistRepository
import app.follow.FollowSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TogglePlaylistFollowJob(private val viewModel: PlaylistViewModel) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)


    /**
     * With no playlist loaded it does nothing; only a follow state of true unfollows, while false
     * or null follows.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = viewModel.playlistLiveData.value ?: return
        val followed = (viewModel.isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(playlist)
        if (followed == true) {
            viewModel.unfollowPlaylistUseCase(playlist)
        } else {
            viewModel.followPlaylistUseCase(playlist)
        }
    }
}
