package upcoming

import app.result.Result
import app.schedule.UpcomingEvent
import org.joda.time.DateTime

/** Loads the events that come after a given time. */
interface UpcomingEventsSource {
    suspend fun getUpcomingEvents(time: DateTime): Result<List<UpcomingEvent>>
}
