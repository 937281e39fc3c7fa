package app.playback

import app.quality.RadioType
import app.result.Result
import app.schedule.ScheduledEvent
import com.bumptech.glide.e_2

/**
 * Loads one scheduled event with its tracks for the given connection class; every track is
 * tagged with the event's id.
 */
suspend fun CastSessionHolder.fetchScheduledEvent(eventId: Long, connectionType: RadioType): Result<ScheduledEvent> =
    session.getScheduledEvent(eventId, connectionType.value).map { event ->
        ScheduledEvent(event.id, event.tracks.map { track -> e_2.J(track, event.id) })
    }
