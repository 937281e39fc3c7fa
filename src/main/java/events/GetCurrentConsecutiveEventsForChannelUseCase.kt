package events

import app.analytics.ErrorTracker
import app.paging.UpcomingEventsRepositoryImpl
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.UpcomingEvent
import org.joda.time.DateTime
import preferences.PreferenceStore

/**
 * Gets the events that run one after another on a channel from now on, from the upcoming events
 * and the stored preferences; a failed lookup goes to the error tracker.
 */
class GetCurrentConsecutiveEventsForChannelUseCase(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val upcomingEventsRepository: UpcomingEventsRepositoryImpl,
    @JvmField val errorTracker: ErrorTracker,
) {

    /**
     * The channel's event on air now, followed by each event that starts as the one before it
     * ends; empty when nothing is on air on the channel.
     */
    suspend operator fun invoke(channelId: Long): Result<List<UpcomingEvent>> {
        val result = upcomingEventsRepository.getUpcomingEvents()
        if (result is Failure) {
            errorTracker.trackError(result.exception, mapOf("channelId" to channelId.toString()), "GetCurrentConsecutiveEventsForChannelUseCase")
            return result
        }
        val now = DateTime.now()
        // Only events with both ends known can be placed in a run of consecutive events.
        val channelEvents = result.value.orEmpty()
            .filter { event ->
                event.startAt != null && event.endAt != null &&
                    event.show?.channels?.any { it.id == channelId } == true
            }
            .sortedBy { it.startAt }
        val current = channelEvents.firstOrNull { !it.startAt.isAfter(now) && it.endAt.isAfter(now) }
            ?: return Success(emptyList())
        val consecutive = mutableListOf(current)
        for (event in channelEvents) {
            if (event.startAt.isEqual(consecutive.last().endAt)) {
                consecutive.add(event)
            }
        }
        return Success(consecutive)
    }
}
