/*
 * Toggles playback of the playlist held in playlistLiveData. Playing pauses, and Paused hands the
 * playlist id to playPlaylistAndExpandPlayerUseCase. Any other state, such as Locked or null, only
 * logs a warning. Once a playlist is present, the account navigation is dismissed in every case.
 */
package app.playlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaylistPlaybackToggler(
    private val viewModel: PlaylistContextViewModel
) : suspend (CoroutineScope) -> Unit {
    // Launched from Java with the completion that the launch supplies itself.
    constructor(viewModel: PlaylistContextViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val playlist = viewModel.playlistLiveData.value ?: return
        when (val state = viewModel.playbackState.value) {
            PlaybackState.Playing -> viewModel.pauseUseCase.pause(true)
            PlaybackState.Paused -> viewModel.playPlaylistAndExpandPlayerUseCase.runOnPlaybackScope(
                playlist.id,
            )
            else -> viewModel.logger.warn("Playback cannot be toggled while content state is $state")
        }
        viewModel.accountNavigation.dismiss()
    }
}
