/*
 * Turns a batch of performance events into audio event DTOs, posts them through the API and maps
 * the outcome to a reporting result. The conversion and the post run inside one block, whose
 * result is then read as Success or Failure. Any exception that is not an HTTP response error, and
 * any HTTP error of unknown category, ends as a ReportingFailure.
 */
package app.performance

import api.trackvotes.PerformanceEventApi
import app.networking.errors.ErrorCategory
import app.networking.errors.HttpResponseException
import app.reporting.PerformanceEvent
import app.reporting.ReportingError
import app.reporting.ReportingFailure
import app.reporting.ReportingRejection
import app.reporting.ReportingResult
import app.reporting.SkipEventResult
import com.obrezo.framework.networking.dataTransferObjects.AudioPerformanceEventDto
import com.obrezo.framework.networking.dataTransferObjects.AudioPerformanceEventDto.PayloadDto
import com.facebook.appevents.D
import kotlin.math.round
import network.unwrap
import app.result.Failure
import app.result.Success
import app.timeout.DelayUnit

class PerformanceSender(private val api: PerformanceEventApi) {

    suspend fun sendEvents(events: List<PerformanceEvent>): ReportingResult {
        val result = D(DelayUnit.LONG) {
            val eventDtos = events.map { event ->
                val contentPurpose = event.contentPurpose.label
                val action = event.action.label
                // Milliseconds become seconds rounded to one decimal place. For example, 12345 ms
                // gives 123.45, which rounds to 123 and then becomes 12.3.
                val eventTimestamp = round(event.eventTimestampMs / 100.0f) / 10f
                // A missing destination timestamp stays null instead of being turned into zero.
                val destinationTimestamp = event.destinationTimestampMs?.let { round(it / 100.0f) / 10f }
                PayloadDto(
                    event.appVersion,
                    event.audioToken,
                    event.trackId,
                    event.channelId,
                    event.playlistId,
                    contentPurpose,
                    action,
                    eventTimestamp,
                    destinationTimestamp,
                    event.recordedAt,
                ).let { payload ->
                    AudioPerformanceEventDto("audio", payload)
                }
            }

            api.postPerformanceEvents(eventDtos).unwrap()
        }
        // A successful post returns the shared SkipEventResult instance. HTTP client errors map to
        // ReportingError and server errors map to ReportingRejection.
        return when (result) {
            is Success -> SkipEventResult.instance

            is Failure -> when (val exception = result.exception) {
                is HttpResponseException -> when (exception.category) {
                    ErrorCategory.CLIENT -> ReportingError(exception)
                    ErrorCategory.SERVER -> ReportingRejection(exception)
                    ErrorCategory.UNKNOWN -> ReportingFailure(exception)
                }
                else -> ReportingFailure(exception)
            }
        }
    }
}
