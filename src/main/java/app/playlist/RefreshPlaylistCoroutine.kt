package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Delegates directly to the view model. There is no loading state or error handling here.
 */
suspend fun RefreshPlaylistCoroutine(owner: PlaylistDetailViewModel) {
    owner.refreshTrackHistory()
}

/** The detail screen's refresh on a player status change, as the coroutine its listener launches. */
class RefreshPlaylistCoroutine(
    private val owner: PlaylistDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshPlaylistCoroutine(owner)
}
