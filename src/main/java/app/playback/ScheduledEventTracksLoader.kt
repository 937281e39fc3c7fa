/*
 * Loads the tracks of one scheduled event, picked by the channel id and the connection type's id,
 * and returns a ScheduledEvent or a wrapped failure. Unlike the routine loaders, it logs nothing
 * before the call and calls the API directly.
 */
package app.playback

import app.connection.ConnectionType
import app.core2.CodeUtils
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.ScheduledEvent
import com.obrezo.framework.networking.dataTransferObjects.ScheduledEventDto

/** One-shot worker that fetches the track list for a single scheduled event. */
class ScheduledEventTracksLoader(
    private val repository: ScheduledEventRepository,
    private val channelId: Long,
    private val request: ConnectionType
) {

    suspend fun run(): Result<ScheduledEvent> {
        val outcome: Result<ScheduledEvent>
        val result = repository.showApi.getScheduledEvent(channelId, request.id)
        if (result is Success) {
            val body = result.value as ScheduledEventDto
            val trackDtos = body.tracks
            // The event id comes from the response body, not the request, and is attached to every
            // converted track and to the resulting ScheduledEvent.
            val scheduledEventId = body.id
            val list = trackDtos.map { trackWithContextDto ->
                com.bumptech.glide.e_2.J(trackWithContextDto, scheduledEventId)
            }
            outcome = Success(ScheduledEvent(scheduledEventId, list))
        } else {
            if (!(result is Failure)) {
                throw NoWhenBranchMatchedException()
            }
            val throwable = result.exception
            outcome = CodeUtils.wrapError(throwable, "exception", throwable)
        }
        return outcome
    }

}
