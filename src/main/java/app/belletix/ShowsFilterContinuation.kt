package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDateTime

/**
 * Recomputes the shown list for the given time through updateShowsForDate.
 */
suspend fun ShowViewModel.updateShowsFilter(time: LocalDateTime) {
    logger.debug("showsFilter update inside launch")
    updateShowsForDate(time)
}

/**
 * The filter spinner launches this as its coroutine's block, built the way a launched lambda is, with the
 * completion first; launch passes its own.
 */
class ShowsFilterContinuation(
    completion: Continuation<*>?,
    private val viewModel: ShowViewModel,
    private val time: LocalDateTime,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateShowsFilter(time)
}
