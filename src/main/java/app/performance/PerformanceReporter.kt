/*
 * Stores a performance event in the database and then trims the stored events.
 */
package app.performance

import app.reporting.PerformanceEvent
import app.user.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import performance.events.InsertPerformanceEvent
import performance.events.TrimPerformanceEvents

class PerformanceReporter(val holder: DatabaseHolder) {
    suspend fun report(event: PerformanceEvent) {
        withContext(holder.dispatcher, InsertPerformanceEvent(holder, event, null) as suspend CoroutineScope.() -> Unit)
        // This runs only after the insert has finished, since each withContext call suspends until
        // its block is done, so the trim also covers the new event.
        withContext(holder.dispatcher, TrimPerformanceEvents(holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
