package app.belletix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows or unfollows the current show.
 */
internal suspend fun ShowDetailsViewModel.followToggle(follow: Boolean) {
    // Only follow or unfollow is called, never both.
    if (follow) {
        followShowUseCase.follow(show)
    } else {
        getShowUseCase.unfollow(show)
    }
}

/** The details screen's follow button, as the coroutine its Java callers launch. */
class FollowToggleCoroutine(
    private val follow: Boolean,
    private val viewModel: ShowDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.followToggle(follow)
    }
}
