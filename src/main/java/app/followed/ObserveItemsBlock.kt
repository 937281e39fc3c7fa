package app.followed

import app.result.Result
import catalog.Playlist
import com.bumptech.glide.c_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that observeItems runs on the observer's dispatcher: the member's followed playlists
 * from the API, each mapped to the app's playlist. The observer builds it the way a launched block
 * is built, with the completion last; withContext passes its own.
 */
class ObserveItemsBlock(
    private val observer: ItemOrderingObserver,
    private val memberId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<List<Playlist>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<Playlist>> =
        observer.playlistStore.getFollowedPlaylists(memberId).map { playlists -> playlists.map { c_2.y(it) } }
}
