package app.reporting

import app.performance.PerformanceReporter
import app.performance.PerformanceSender
import app.user.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import performance.events.FetchPerformanceEvents

/**
 * The performance events kept on the device ([store]) and the endpoint they are sent to ([api]).
 * Sent and discarded events are deleted one by one, so events recorded while a submission runs
 * stay in the store for the next one.
 */
class EventSubmitter(
    val store: PerformanceReporter,
    val api: PerformanceSender,
) {
    suspend fun deleteEvents(events: List<PerformanceEvent>) {
        val holder = store.holder
        withContext(holder.dispatcher) {
            val database = holder.database
            database.runInTransaction(Runnable {
                database.compileStatement(DELETE_EVENT).use { statement ->
                    for (event in events) {
                        statement.clearBindings()
                        statement.bindString(1, event.audioToken)
                        statement.bindLong(2, event.trackId)
                        statement.bindString(3, event.action.label)
                        statement.bindLong(4, event.eventTimestampMs)
                        statement.bindLong(5, event.recordedAt)
                        statement.executeUpdateDelete()
                    }
                }
            })
        }
    }

    private companion object {
        // An event is told apart by its track, what happened and when; the table keeps no id that
        // the events read back carry.
        const val DELETE_EVENT = "DELETE FROM PerformanceEventEntity WHERE audioToken = ? AND trackId = ? " +
            "AND action = ? AND eventTimestampMs = ? AND recordedAt = ?"
    }
}

/** The oldest [limit] events in the store, read on the store's own dispatcher. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DatabaseHolder.fetchPendingEvents(limit: Long): List<PerformanceEvent> =
    withContext(dispatcher, FetchPerformanceEvents(this, limit, null) as suspend CoroutineScope.() -> List<PerformanceEvent>)
