package app.skip.model

import app.analytics.ErrorTracker
import app.api.continuation.CachedLoader
import app.follow.MemberSessionManager
import app.paging.UpcomingEventsRepository
import app.timing.Clock
import bus.ApplicationCoroutineScope as AdIdProvider
import app.result.Result
import app.result.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import org.joda.time.DateTime
import org.joda.time.Duration
import reporting.reportError

/**
 * Holds the remaining skip count and the window expiry in memory; these values take priority over
 * cached loads until a refresh or a skip replaces them.
 */
class TrackSkippingManager(
    private val rulesetRepository: CachedLoader<SkipRuleset>,
    private val skippedEvents: UpcomingEventsRepository,
    val eventTracker: MemberSessionManager,
    private val clock: Clock,
    private val errorReporter: ErrorTracker,
    private val dispatcher: AdIdProvider
) {
    // The application launches the manager's long-running collectors in the scope it was given.
    @JvmField val scope: kotlinx.coroutines.CoroutineScope = dispatcher
    private val logger = Logger2("TrackSkippingManager")
    private var skipsRemaining: Int? = null
    private var expiresAt: DateTime? = null
    private var refreshJob: Job? = null
    private var resetListeners = emptySet<SkipRuleset.() -> Unit>()

    // The expanded player adds and removes its ruleset listener under this name; a reset tells
    // each of them the new ruleset.
    var listeners: Set<SkipRuleset.() -> Unit>
        get() = resetListeners
        set(value) {
            resetListeners = value
        }

    suspend fun loadSkipRuleset(): Result<SkipRuleset> =
        rulesetRepository.loadCached().map { data ->
            skipsRemaining = skipsRemaining ?: (data.skipsRemaining ?: 0)
            logger.info("getSkipRuleset. Skips remaining: $skipsRemaining")
            expiresAt = expiresAt ?: data.expiresAt
            // Every load reschedules, which cancels any pending reset job first.
            scheduleReset(expiresAt)
            SkipRuleset.withSkipsRemaining(data, skipsRemaining)
        }

    /**
     * A forced reload replaces both values, then passes the updated ruleset to every reset
     * listener.
     */
    suspend fun refreshRuleset(): Result<SkipRuleset> =
        rulesetRepository.loadFromSource().map { data ->
            expiresAt = data.expiresAt
            skipsRemaining = data.skipsRemaining ?: 0
            scheduleReset(expiresAt = data.expiresAt)
            SkipRuleset.withSkipsRemaining(data, skipsRemaining).also { withResetData ->
                resetListeners.forEach { it(withResetData) }
            }
        }

    /** Reloads the ruleset from its source now, as its scheduled reset does. */
    suspend fun resetRuleset(): Result<SkipRuleset> = refreshRuleset()

    private fun scheduleReset(expiresAt: DateTime?) {
        refreshJob?.cancel()
        if (expiresAt == null) {
            logger.debug("Not scheduling SkipRuleset refresh, since there is no expiry time.")
            return
        }
        // Uses system time when the clock returns null.
        val now = (clock.now() ?: DateTime.now())
        val timeTillExpiry = Duration(now, expiresAt)
        // delay for 5s longer, so it's past the expiry time
        val resetIn = (timeTillExpiry.standardSeconds + 5) * 1000
        logger.debug("Scheduling Ruleset reset for ${resetIn}ms from now")
        refreshJob = dispatcher.launch {
            delay(resetIn)
            refreshRuleset()
                .onSuccess { logger.debug("Ruleset refreshed.") }
                .onFailure {
                    errorReporter
                        .reportError(it, "TrackSkippingManager - scheduleRulesetsReset")
                    logger.error("Failed to reset skip ruleset", it)
                }
        }
    }

    suspend fun trySkip(skipEvent: SkipEvent): Result<TrySkipResult> {
        return loadSkipRuleset().flatMap { ruleset ->
            if ((skipsRemaining ?: 0) <= 0) {
                return@flatMap Success(
                    TrySkipResult(
                        false,
                        false,
                        ruleset.limit,
                        ruleset.windowDuration,
                        ruleset.unit,
                        expiresAt
                    )
                )
            }
            // The count returned by the source replaces the local count.
            rulesetRepository.source.fetchSkipInfo((skipEvent)).map { skipResult ->
                // If the skip was successful, overwrite the Skipping Stats
                skipsRemaining = skipResult.skipsRemaining
                logger.info("trySkip. Skips remaining: $skipsRemaining skipEvent: $skipEvent")

                // Also mark this track as skipped and update the flow of tracks
                skipEvent.eventId?.let {
                    skippedEvents.updateSkippedEventIds(it.toLong())
                }

                // Expiry and the reset schedule change only when the skip result carries an
                // expiry.
                skipResult.expiresAt?.let {
                    expiresAt = skipResult.expiresAt
                    scheduleReset(it)
                }

                TrySkipResult(
                    true,
                    (skipsRemaining ?: 0) > 0,
                    ruleset.limit,
                    ruleset.windowDuration,
                    ruleset.unit,
                    expiresAt
                )
            }
        }
    }

    /**
     * Loads the ruleset afresh when the member session changes, since the skips allowed depend on
     * who is listening; a failure is reported and the values held stay as they were.
     */
    suspend fun refresh() {
        resetRuleset()
            .onSuccess { logger.debug("Ruleset refreshed.") }
            .onFailure {
                errorReporter.reportError(it, "TrackSkippingManager - refresh")
                logger.error("Failed to refresh skip ruleset", it)
            }
    }

    /** The skips left belong to the member who signs out: the next ruleset is loaded afresh. */
    fun clear() {
        refreshJob?.cancel()
        refreshJob = null
        skipsRemaining = null
        expiresAt = null
    }
}
