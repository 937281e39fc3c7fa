package app.playlist2

import app.result.Result as Outcome

/**
 * Plays the playlist through the server sync; a missing playlist only logs a warning and a failure
 * only logs an error, so nothing is thrown to the caller.
 */
suspend fun playPlaylistCoroutine(
    viewModel: BasePlaylistViewModel,
    playlistId: Long,
) {
    when (val playlistResponse = viewModel.playPlaylistAndExpandPlayerUseCase.runOnPlaybackScope(playlistId)) {
        is Outcome.Success<*> -> {
            if (playlistResponse.value != true) {
                viewModel.logger.warn(message = "Playlist with id $playlistId not found, so not playing.")
            }
        }
        is Outcome.Failure -> {
            viewModel.logger.error(message = "Failed to play playlist with it $playlistId", throwable = playlistResponse.error)
        }
    }
}
