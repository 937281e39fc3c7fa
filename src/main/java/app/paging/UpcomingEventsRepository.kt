package app.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The events whose track the listener has skipped, as a flow, so the track lists of those events
 * update as soon as a skip goes through.
 */
class UpcomingEventsRepository {
    private val skippedEventIdsState = MutableStateFlow<Set<Long>>(emptySet())
    val skippedEventIds: StateFlow<Set<Long>> = skippedEventIdsState

    fun updateSkippedEventIds(eventId: Long) {
        skippedEventIdsState.update { it + eventId }
    }
}
