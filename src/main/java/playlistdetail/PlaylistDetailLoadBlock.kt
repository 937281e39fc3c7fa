package playlistdetail

import app.playlist.LoadPlaylistCoroutine
import app.playlist.PlaylistDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The detail screen's first load, as the coroutine its fragment launches with the screen's arguments. */
class PlaylistDetailLoadBlock(
    private val playlistId: Long,
    private val playlistSlug: String?,
    private val owner: PlaylistDetailViewModel,
    private val play: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadPlaylistCoroutine(playlistId, playlistSlug, owner, play)
}
