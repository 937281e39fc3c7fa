/*
 * Records player performance events and submits the stored ones in batches. recordEvent asks each
 * PostSkipEventValidator whether an event concerns a track that was just skipped and drops it if
 * so; otherwise it stores the event and passes it to the validators. submitPendingEvents takes a
 * stored batch, drops events that are too recent or removed by the filters, sends the rest, and
 * then deletes or keeps them depending on the result type. clear cancels the job held in flushJob.
 */
package app.reporting

import app.analytics.ErrorTracker
import app.follow.MemberSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger2
import org.joda.time.DateTime
import reporting.reportError

/**
 * Receives events from the player, stores them and submits the pending ones for reporting.
 */
class PerformanceReportingManager(
    private val eventSubmitter: EventSubmitter,
    val clientConfig: MemberSessionManager,
    private val errorReporter: ErrorTracker,
    @JvmField val scope: CoroutineScope,
) {
    var flushJob: Job? = null
    private val filters = listOf(FalseStartEventFilter.instance)
    private val trackers = listOf(PostSkipEventValidator())
    val logger =
        Logger2("PerformanceReportingManager")

    internal suspend fun submitPendingEvents() {
        // Takes at most 300 stored events and keeps those older than two seconds; with now =
        // 10000, an event at 7500 is sent and one at 8500 waits for a later pass.
        val eventsReadyToReport =
            DateTime.now().millis
                .let { now ->
                    eventSubmitter.store.holder.fetchPendingEvents(300).filter {
                        // Events recorded more than two seconds ago are ready to report.
                        it.recordedAt < now - 2000
                    }
                }
                .let {
                    // Events dropped here are also deleted from the store, so they never come back
                    // in a later batch.
                    filters.removeFilteredEvents(it)
                }
        // Returns without calling the API when every fetched event was too recent or filtered out.
        if (eventsReadyToReport.isEmpty()) {
            logger.verbose(
                "submitPendingEvents: no events ready to submit at this time.",
            )
            return
        }
        when (val result =
            eventsReadyToReport.takeIf { it.isNotEmpty() }?.let { events ->
                eventSubmitter.api.sendEvents(events)
            } ?: SkipEventResult.instance
        ) {
            is SkipEventResult -> {
                logger.debug(
                    "Successfully submitted ${eventsReadyToReport.size} events.",
                )
                // Deleting only after a successful result means events sent in a failed pass stay
                // stored.
                eventSubmitter.deleteEvents(eventsReadyToReport)
            }

            is ReportingError -> {
                logger.error(
                    "Failed to submit ${eventsReadyToReport.size} events; client error. Discarding events.",
                    result.exception,
                )
                errorReporter.reportError(
                    result.exception,
                    "PerformanceReportingManager",
                )
                // Client errors are not retried, so the batch is deleted after the error is
                // reported.
                eventSubmitter.deleteEvents(eventsReadyToReport)
            }

            is ReportingRejection -> {
                // The events are not deleted and stay stored.
                logger.error(
                    "Failed to submit ${eventsReadyToReport.size} events; server error.",
                    result.exception,
                )
            }

            is ReportingFailure -> {
                logger.error(
                    "Failed to submit ${eventsReadyToReport.size} events; other error.",
                    result.exception,
                )
                // The batch is reported but not deleted, unlike the client-error case.
                errorReporter.reportError(
                    result.exception,
                    "PerformanceReportingManager",
                )
            }
        }
    }

    /**
     * Every validator is checked before storing, so a flagged event is neither stored nor
     * enqueued.
     */
    suspend fun recordEvent(userStateEntity: PerformanceEvent) {
        trackers.forEach {
            if (it.isAboutSkippedTrack(userStateEntity)) {
                it.logger.debug(
                    "Not recording more events about a track that was just skipped.",
                )
                logger.debug("Discarding incoming event $userStateEntity.")
                return
            }
        }
        logger.debug("Adding $userStateEntity")
        eventSubmitter.store.report(userStateEntity)
        // Validators only see events that were actually stored.
        trackers.forEach {
            it.enqueuePlayableEvent(userStateEntity)
        }
    }

    /**
     * Each filter sees only what earlier filters kept; with 5 events, one filter removing 1 and
     * the next removing 1 more returns 3 events, and both removed events are deleted in a single
     * call.
     */
    suspend fun List<EventFilter>.removeFilteredEvents(it: List<PerformanceEvent>): List<PerformanceEvent> =
        fold(it) { acc, filter ->
            acc - filter.removeFilteredEvents(acc).toSet()
        }.also { eventsToConsider ->
            it.minus(eventsToConsider.toSet()).takeIf { it.isNotEmpty() }
                ?.let {
                    logger.debug("deleting ${it.size} filtered events")
                    eventSubmitter.deleteEvents(it)
                }
        }

    /** A flush still pending for the member who signs out is not sent under the next session. */
    fun clear() {
        // Does nothing when no job is held.
        flushJob?.cancel()
        flushJob = null
    }

    companion object {
        /** The submission's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun submitPendingEvents(manager: PerformanceReportingManager) = manager.submitPendingEvents()
    }
}
