package app.playlist

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The detail screen's follow button: follows or unfollows the shown playlist, and on success shows
 * the new state in the header and tells it by the playlist's name.
 */
class TogglePlaylistFollow(
    private val follow: Boolean,
    private val owner: PlaylistDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playlist = owner.playlist
        val result = if (follow) {
            owner.followPlaylistUseCase.followPlaylist(playlist)
        } else {
            owner.unfollowPlaylistUseCase.unfollowPlaylist(playlist)
        }
        // A failed change leaves the header as it was.
        if (result !is Result.Success) return
        owner.isFollowed = follow
        owner.updateUiState()
        owner.trackItems.setValue(if (follow) FollowPlaylist(playlist.name) else UnfollowPlaylist(playlist.name))
    }
}
