/*
 * Plays a playlist by id through the play use case and only logs the outcome.
 * PlayPlaylistCoroutine wraps the call as a suspend lambda for the Java screens.
 */
package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.result.Result as Outcome

suspend fun playPlaylistCoroutine(
    viewModel: BasePlaylistViewModel,
    playlistId: Long,
) {
    when (val playlistResponse = viewModel.playPlaylistAndExpandPlayerUseCase.runOnPlaybackScope(playlistId)) {
        is Outcome.Success<*> -> {
            // Any value other than exactly true, including false or null, is treated as a playlist
            // that was not found.
            if (playlistResponse.value != true) {
                viewModel.logger.warn(message = "Playlist with id $playlistId not found, so not playing.")
            }
        }
        is Outcome.Failure -> {
            viewModel.logger.error(message = "Failed to play playlist with it $playlistId", throwable = playlistResponse.error)
        }
    }
}

/** The launch of [playPlaylistCoroutine] that the Java screens make, with the completion the launch supplies itself. */
class PlayPlaylistCoroutine(
    private val viewModel: BasePlaylistViewModel,
    private val playlistId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call runs in whichever coroutine invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = playPlaylistCoroutine(viewModel, playlistId)
}
