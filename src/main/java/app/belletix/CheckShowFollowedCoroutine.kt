package app.belletix

import app.schedule.Show
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Matches by id, not instance equality, against the given followed list.
 */
private suspend fun ShowDetailsViewModel.checkShowFollowedCoroutine(shows: List<Show>) {
    val isFollowed = shows.any { it.id == show.id }

    completeIsFollowedState(isFollowed)
}

// The check's answer goes to the header as the follow refresh publishes it, without asking the
// follow use case again.
private suspend fun ShowDetailsViewModel.completeIsFollowedState(isFollowed: Boolean) =
    refreshFollowState(isFollowed)

/**
 * The block the details screen's callback launches when the followed shows change, built the way
 * a launched lambda is; launch passes its own completion.
 */
class CheckShowFollowedCoroutine(
    private val shows: List<Show>,
    private val viewModel: ShowDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkShowFollowedCoroutine(shows)
}
