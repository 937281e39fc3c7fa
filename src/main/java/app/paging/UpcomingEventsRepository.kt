package app.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The events whose track the listener has skipped; the skipping manager records each one here.
 */
class UpcomingEventsRepository {
    private val skippedEventIdsState = MutableStateFlow<Set<Long>>(emptySet())

    fun updateSkippedEventIds(eventId: Long) {
        skippedEventIdsState.update { it + eventId }
    }
}
