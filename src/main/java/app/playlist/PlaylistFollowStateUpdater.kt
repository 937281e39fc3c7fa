/*
 * Loads one playlist by id into a PlaylistViewModel, publishes the playlist and its follow state,
 * and then subscribes the view model to followed-playlist updates. It is a suspend block that is
 * launched as a coroutine.
 */
package app.playlist

import app.vote.FunctionAdapter as ListenerAdapter
import app.result.Result
import app.vote.PlaylistRepository
import app.follow.FollowSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaylistFollowStateUpdater(
    private val viewModel: PlaylistViewModel,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistViewModel, playlistId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, playlistId)


    /**
     * A null playlist gives a null follow flag, and a failed load leaves both values unchanged;
     * the listener is registered either way. setValue needs the main thread.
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
                    (viewModel.isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(playlist)
                }
            )
        }
        val listener = viewModel.followedPlaylistsListener
        (viewModel.onFollowedPlaylistsUpdateUseCase.delegate as FollowSync).pending
            .add(ListenerAdapter(4, listener))
    }
}
