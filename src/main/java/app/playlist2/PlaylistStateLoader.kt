/*
 * Loads one playlist by id into the context view model and derives its menu state. A failed load
 * logs, sends UNABLE_TO_LOAD_PLAYLIST and stops. Otherwise the result goes to playlistLiveData. A
 * non-null playlist then becomes loadedPlaylist and gets its follow status and a playback state.
 * Locked also sends the premium-unlock displayed analytics.
 */
package app.playlist2

import app.follow.FollowSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.analytics.UnlockWithPremiumSource as AnalyticsSource
import catalog.Playlist
import app.result.Failure
import app.result.Success

class PlaylistStateLoader(
    private val viewModel: PlaylistContextViewModel,
    private val playlistId: Long
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistContextViewModel, playlistId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, playlistId)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // The id is recorded before loading so it is set even when the load fails.
        viewModel.currentPlaylistId = playlistId
        var playlist: Playlist?
        // A failed load is reported and the load ends there.
        while (true) {
            when (
                val state = viewModel.getPlaylistUseCase.getPlaylist(playlistId) as app.result.Result<Playlist?>
            ) {
                is Success<Playlist?> -> {
                    playlist = state.data
                    break
                }
                is Failure -> {
                    viewModel.logger.error("Failed to load playlist by id $playlistId", state.error)
                    viewModel.sendEvent(PlaylistAction.UNABLE_TO_LOAD_PLAYLIST)
                    return
                }
            }
        }
        // This is set even when the result is null, which clears what playlistLiveData held.
        // loadedPlaylist is then left unchanged by the return below.
        viewModel.playlistLiveData.value = playlist
        val nonNullPlaylist = playlist ?: return
        viewModel.loadedPlaylist = nonNullPlaylist
        viewModel.followed.value = (viewModel.isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(
            nonNullPlaylist,
        )
        // The order sets precedence: a playlist that is both locked and playing gets Locked. Only
        // an unlocked playing playlist gets Playing, and anything else gets Paused.
        viewModel.playbackState.value = when {
            viewModel.isPlaylistLockedUseCase(nonNullPlaylist) -> PlaybackState.Locked
            viewModel.isPlayingPlaylistUseCase(nonNullPlaylist) -> PlaybackState.Playing
            else -> PlaybackState.Paused
        }
        // This reads back the value just set, so the analytics go out once for each load that ends
        // Locked.
        if (viewModel.playbackState.value == PlaybackState.Locked) {
            viewModel.sendUnlockWithPremiumDisplayedAnalyticsUseCase(
                AnalyticsSource.PLAYLIST_CONTEXT_MENU,
            )
        }
    }
}
