package app.playlist

import app.player.monitor.TrackPlayerStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on each player status change of the playlist detail screen: the header's play state follows
 * whether this playlist is playing, so the header is drawn again. A null status (no status yet)
 * redraws as well, since the header reads the play state from the player itself. The launching
 * Java caller passes a completion, which the launch supplies itself.
 */
class PlayerStatusCoroutine(
    private val owner: PlaylistDetailViewModel,
    @Suppress("UNUSED_PARAMETER") status: TrackPlayerStatus?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateUiState()
    }
}
