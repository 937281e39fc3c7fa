/*
 * Flips whether the loaded playlist is followed. It reads the current follow status and calls
 * unfollow or follow to match. On success it stores the inverted status, sends the matching action
 * and dismisses the account navigation. On failure it sends a failure action and restores the
 * earlier status. Nothing happens when no playlist is loaded or its status is null.
 */
package app.playlist2

import app.follow.FollowSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.result.Failure
import app.result.Success

class PlaylistFollowToggler(
    private val viewModel: PlaylistContextViewModel
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistContextViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val playlist = viewModel.loadedPlaylist ?: return
        // A null status gives no basis for choosing follow or unfollow, so the toggle stops here.
        val wasFollowed = (viewModel.isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(playlist) ?: return
        val toggleResult = when (wasFollowed) {
            true -> viewModel.unfollowPlaylistUseCase.unfollowPlaylist(playlist)
            false -> viewModel.followPlaylistUseCase.followPlaylist(playlist)
        }
        when (toggleResult) {
            is Success<Unit> -> {
                val action = when (wasFollowed) {
                    true -> PlaylistAction.UNFOLLOWED_PLAYLIST
                    false -> PlaylistAction.FOLLOWED_PLAYLIST
                }
                viewModel.followed.value = !wasFollowed
                viewModel.sendEvent(action)
                viewModel.accountNavigation.dismiss()
            }
            is Failure -> {
                val action = when (wasFollowed) {
                    true -> PlaylistAction.FAILED_TO_UNFOLLOW
                    false -> PlaylistAction.FAILED_TO_FOLLOW
                }
                viewModel.sendEvent(action)
                // Writing null first makes the restore to wasFollowed a change from a different
                // value rather than a repeat of the same one. For example, a switch the user moved
                // is set back.
                viewModel.followed.value = null
                viewModel.followed.value = wasFollowed
            }
        }
    }
}
