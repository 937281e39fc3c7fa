package app.player

import app.result.Result.Failure
import app.result.Result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.player.monitor.PlayerContext

public class PlayerLockChecker(public final val viewModel: PlayerViewModel) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val currentContext = viewModel.playerContextUseCase.contextHolder.current()
        // An existing context is published, and the lock check below still runs.
        if (currentContext != null) {
            viewModel.mutableContextInfo.value = viewModel.toDisplayInfo(currentContext)
        }

        // No context yet: fall back to the last used or default one
        if (currentContext == null) when (val result = viewModel.getLastOrDefaultPlayerContextUseCase.runUseCase()) {
            is Success<*> -> viewModel.mutableContextInfo.value = viewModel.toDisplayInfo(result.value as PlayerContext?)
            is Failure -> viewModel.postError(MediaPlayerController.UNABLE_TO_GET_DEFAULT_CHANNEL)
        }

        // The lock check runs after either context path, and a locked player overrides the status
        // with LOCKED.
        if (viewModel.isPlayerLockedUseCase.isLocked()) {
            viewModel.mutablePlayerStatus.value = PlaybackState.LOCKED
        }
    }
}

/**
 * The coroutine of PlayerViewModel.loadContextAsync: the context is published from the holder,
 * or else from the last used or default one, and then the lock is checked. A load asked for from
 * the player's own buttons (fromUI) goes the same way.
 */
internal suspend fun fetchChannelsCurrentTrackInfo(viewModel: PlayerViewModel, fromUI: Boolean) = coroutineScope {
    PlayerLockChecker(viewModel)(this)
}
