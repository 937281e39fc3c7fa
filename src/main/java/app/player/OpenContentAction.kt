/*
 * Opens the page for what the expanded player holds. execute takes the holder's current context.
 * When that is null or EmptyPlayerContext, it uses the last-or-default context instead. It then
 * collapses the player and navigates by the context's kind: channel id, playlist id, or show id
 * and name.
 */
package app.player

import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext
import app.result.Result

class OpenContentAction(private val viewModel: ExpandedPlayerViewModel) {
    suspend fun execute() {
        // A failed last-or-default lookup becomes null through getOrNull, so execute falls to the
        // else branch and does nothing.
        val context = viewModel.getPlayerContextUseCase.contextHolder.current().let { playerContext ->
            if (playerContext == null || playerContext == EmptyPlayerContext)
                (viewModel.getLastOrDefaultPlayerContextUseCase.runUseCase() as Result<*>).getOrNull()
            else
                playerContext
        }
        when (context) {
            is AlbumPlaybackSource -> {
                viewModel.collapsePlayer()
                // removeAdsDialogUseCase may be null; the player then still collapses but no
                // navigation follows.
                viewModel.removeAdsDialogUseCase?.navigate(
                    channelId = context.channel.id,
                )
            }

            is PlayerContextWithContent -> {
                viewModel.collapsePlayer()
                // The playlist page opens with play = false.
                viewModel.removeAdsDialogUseCase?.navigate(
                    playlistId = context.playlist.id,
                    play = false,
                )
            }

            is ShowEpisodePlayerContext -> {
                viewModel.collapsePlayer()
                viewModel.removeAdsDialogUseCase?.navigate(
                    showId = context.show.id,
                    showName = context.show.name,
                )
            }

            else -> Unit
        }
    }
}
