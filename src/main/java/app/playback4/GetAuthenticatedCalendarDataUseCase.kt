package app.playback4

import app.analytics.ErrorTracker
import app.quality.RadioType as ConnectionType
import app.result.ConnectionClassStream as BillingClient
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.ScheduledEvent
import app.session.ConfigHolder

class GetAuthenticatedCalendarDataUseCase(
    private val authenticatedCalendarDataRepository: ConfigHolder,

    /** Provider for network connection type information */
    private val connectionClassStream: BillingClient,

    /** Analytics service for error tracking and reporting */
    private val crashAnalytics: ErrorTracker
) {

    companion object {
        /** Network type used when no connection type is known */
        private val DEFAULT_NETWORK_TYPE = ConnectionType.WIFI
    }

    /**
     * Fetches calendar data for a specific event for the current network conditions
     * @param channelId Channel identifier, reported along with errors
     * @param eventId Optional identifier for a specific scheduled event to retrieve
     * @return Result containing the scheduled event, or null when no eventId is given
     */
    suspend fun getAuthenticatedCalendarData(
        channelId: Long?,
        eventId: Long?
    ): Result<ScheduledEvent?> {
        val connectionType = connectionClassStream.connectionType ?: DEFAULT_NETWORK_TYPE

        // Without an event id nothing is fetched, no error is tracked, and the result is a
        // successful null.
        return if (eventId != null) {
            when (val result = authenticatedCalendarDataRepository.config.fetchScheduledEvent(eventId, connectionType)) {
                is Success -> Success(result.value)
                is Failure -> {
                    // Ids are sent as strings; a null channelId is reported as "null".
                    crashAnalytics.trackError(
                        result.exception,
                        mapOf(
                            "channelId" to channelId.toString(),
                            "eventId" to eventId.toString()
                        ),
                        "GetAuthenticatedCalendarDataUseCase"
                    )
                    // The original exception is passed on after tracking so callers still see the
                    // failure.
                    Failure(result.exception)
                }
            }
        } else {
            Success(null)
        }
    }
}
