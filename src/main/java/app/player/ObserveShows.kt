package app.player

import app.player.monitor.PlayerContext

/**
 * What the player shows follows the context holder: each new context the holder takes is shown at
 * once, as a status update would show it, and kept as the last one so the next status update does
 * not show it again. Runs for as long as the view model's scope.
 */
internal suspend fun observeShows(viewModel: PlayerViewModel) {
    viewModel.playerContextUseCase.contextHolder.state.collect { context ->
        if (context is PlayerContext && context != viewModel.lastPlayerContext) {
            viewModel.lastPlayerContext = context
            viewModel.updateContext(context)
        }
    }
}
