package app.belletix

import app.paging.UpcomingEventsRepositoryImpl
import app.schedule.UpcomingEvent
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import usecases.upcomingEventsOrKept

/**
 * The days of the upcoming events and the events from a time on, for the scheduled shows; both
 * read the upcoming events, or those kept from the last fetch when a fetch fails.
 */
class GetUpcomingEventDatesUseCase(private val repository: UpcomingEventsRepositoryImpl) {
    /** Each day from today on that has an event starting, at its midnight, earliest first. */
    suspend fun getUpcomingEventDates(): Result<List<LocalDateTime>> = runCatching {
        val today = LocalDate.now()
        repository.upcomingEventsOrKept().getOrThrow()
            .mapNotNull { it.startAt?.toLocalDate() }
            .filter { !it.isBefore(today) }
            .distinct()
            .sorted()
            .map { it.toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT) }
    }

    /** The events not over by [time], in the order they start; events with no start drop out. */
    suspend fun getEventsFrom(time: DateTime): Result<List<UpcomingEvent>> = runCatching {
        repository.upcomingEventsOrKept().getOrThrow()
            .filter { event -> event.startAt != null && (event.endAt ?: event.startAt).isAfter(time) }
            .sortedBy { it.startAt }
    }
}
