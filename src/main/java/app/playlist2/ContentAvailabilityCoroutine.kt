/*
 * Asks the view model to react to available content, but only when the player's context carries a
 * loaded playlist, the player is not trying to play and the lock state is still pending. A null
 * playbackRequest fails the check.
 */
package app.playlist2

import app.content.availability.PendingLockState
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.TrackPlayerStatus

suspend fun contentAvailabilityCoroutine(viewModel: BasePlaylistViewModel, playbackRequest: TrackPlayerStatus?) {
    val playerContext = viewModel.getPlayerContextUseCase.contextHolder.current() as? PlayerContextWithContent
    val playlist = playerContext?.playlist
    if (
        playlist != null &&
        playbackRequest?.isTryingToPlay == false &&
        viewModel.getContentAvailabilityUseCase.repository.lockState is PendingLockState &&
        viewModel.playlists.any { it.id == playlist.id }
    ) {
        viewModel.onContentAvailable()
    }
}
