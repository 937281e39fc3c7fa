package app.performance

import app.reporting.PerformanceEvent
import app.user.DatabaseHolder
import kotlinx.coroutines.withContext
import performance.events.InsertPerformanceEvent
import performance.events.TrimPerformanceEvents

class PerformanceReporter(private val store: DatabaseHolder) {
    suspend fun report(event: PerformanceEvent) {
        // The insert runs before the trim so the trim sees the new event in the table.
        withContext(store.dispatcher, InsertPerformanceEvent(store, event, null))
        withContext(store.dispatcher, TrimPerformanceEvents(store, null))
    }
}
