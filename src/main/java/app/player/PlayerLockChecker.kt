package app.player

import app.result.Result.Failure
import app.result.Result.Success
import kotlinx.coroutines.CoroutineScope

public class PlayerLockChecker(public final val viewModel: PlayerViewModel) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val currentContext = viewModel.playerContextUseCase.contextHolder.current()
        // An existing context is published, and the lock check is skipped by returning early.
        if (currentContext != null) {
            viewModel.mutableContextInfo.value = PlayerViewModel.toContextInfo(currentContext)
            return
        }

        // No context yet: fall back to the last used or default one
        when (val result = viewModel.getLastOrDefaultPlayerContextUseCase.getContext()) {
            is Success -> viewModel.mutableContextInfo.value = PlayerViewModel.toContextInfo(result.value)
            is Failure -> viewModel.postError(MediaPlayerController.UNABLE_TO_GET_DEFAULT_CHANNEL)
        }

        // The lock check runs after either context path, and a locked player overrides the status
        // with LOCKED.
        if (viewModel.isPlayerLockedUseCase.isLocked()) {
            viewModel.mutablePlayerStatus.value = PlaybackState.LOCKED
        }
    }
}
