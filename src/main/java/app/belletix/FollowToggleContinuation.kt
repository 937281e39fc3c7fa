package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.schedule.Show

suspend fun ShowViewModel.toggleFollow(channel: Show) {
    // Current follow state picks the direction; the list is reloaded after either branch.
    val isFollowing = isFollowingShowUseCase
        .isFollowed(channel)
    if (isFollowing) {
        unfollowShowUseCase
            .unfollowShow(channel)
    } else {
        followShowUseCase
            .followShow(channel)
    }
    reloadShows()
}

/**
 * A show row's follow button launches this as its coroutine's block, built the way a launched lambda is, with the
 * completion first; launch passes its own.
 */
class FollowToggleContinuation(
    completion: Continuation<*>?,
    private val viewModel: ShowViewModel,
    private val channel: Show,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFollow(channel)
}
