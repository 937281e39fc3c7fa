package app.belletix

import app.belletix.DalvaLixViewModel as ShowViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDateTime

suspend fun ShowViewModel.setShowDate(date: LocalDateTime) {
    // Skips the reload when lastShowDate equals this date truncated to midnight.
    if (date.withTime(0, 0, 0, 0) == lastShowDate) return
    lastShowDate = date.withTime(0, 0, 0, 0)
    updateShowsForDate(date)
}

/**
 * The day picker launches this as its coroutine's block, built the way a launched lambda is, with the
 * completion first; launch passes its own.
 */
class ShowDateContinuation(
    completion: Continuation<*>?,
    private val viewModel: ShowViewModel,
    private val date: LocalDateTime,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setShowDate(date)
}
