package app.playlist2

import app.content.availability.PendingLockState
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.TrackPlayerStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on each player status change of a playlists screen: while a content lock is pending and the
 * player has stopped trying to play, a playlist on screen that the player holds may have become
 * locked, so the rows are built again. The launching Java caller passes a completion as well,
 * which the launch supplies itself.
 */
class TrackStatusBlock(
    private val viewModel: BasePlaylistViewModel,
    private val status: TrackPlayerStatus?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (status == null || status.isTryingToPlay) return
        val content = (viewModel.getPlayerContextUseCase.contextHolder.current() as? PlayerContextWithContent)?.playlist
            ?: return
        if (viewModel.getContentAvailabilityUseCase() is PendingLockState &&
            viewModel.loadedPlaylists.any { it.id == content.id }
        ) {
            viewModel.onContentAvailable()
        }
    }
}
