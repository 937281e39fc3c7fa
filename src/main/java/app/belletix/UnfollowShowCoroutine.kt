package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.schedule.Show

/**
 * Result of unfollowing is ignored here; no state is updated.
 */
private suspend fun BelleTixViewModel.unfollowShowCoroutine(show: Show) {
    playerController.unfollowShow(show)
}

/** A followed show's unfollow, as the coroutine the list's click handler launches. */
class UnfollowShowCoroutine(
    private val viewModel: BelleTixViewModel,
    private val show: Show,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unfollowShowCoroutine(show)
    }
}
