package app.belletix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Success
import app.schedule.UpcomingEvent
import kotlinx.coroutines.launch
import logging.Logger2
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import scheduling.AllShowsFilter
import scheduling.FollowedShowsFilter
import scheduling.ScheduledShowsFilter
import scheduling.StyleShowsFilter
import shows.ChannelFilterShowsRepository

/**
 * The scheduled shows of one filter, from now on. The events are fetched once a day (loadData);
 * in between, they are only filtered again. Loads run only while the screen shows (needsUpdate).
 */
class ShowViewModel : ViewModel() {
    @JvmField val logger = Logger2("ShowViewModel")

    lateinit var getUpcomingEventDatesUseCase: GetUpcomingEventDatesUseCase
    lateinit var channelFilterShows: ChannelFilterShowsRepository
    lateinit var filter: ScheduledShowsFilter

    var needsUpdate: Boolean = false
    var lastUpdated: LocalDateTime? = null
    var items: List<UpcomingEvent> = emptyList()

    /** The filter's events; null when none pass it. */
    @JvmField val resultHolder = MutableLiveData<List<UpcomingEvent>?>()
    /** The days that have events, from today on. */
    @JvmField val pendingDates = MutableLiveData<List<LocalDateTime>>()
    @JvmField val errorState = MutableLiveData<LoadError?>()

    /** A null time (nothing loaded yet) is never today. */
    fun isDataCurrentToday(time: LocalDateTime?): Boolean = time?.toLocalDate() == LocalDate.now()

    suspend fun refreshShowsForTime(time: DateTime): Result<List<UpcomingEvent>> =
        getUpcomingEventDatesUseCase.getEventsFrom(time)

    /**
     * The events that pass the filter, or null when none do; a style whose channels can't be had
     * passes none.
     */
    suspend fun loadShowsOrNull(events: List<UpcomingEvent>, filter: ScheduledShowsFilter): List<UpcomingEvent>? {
        val passing = when (filter) {
            AllShowsFilter -> events
            FollowedShowsFilter -> events.filter { it.show?.following == true }
            is StyleShowsFilter -> {
                val channelIds = (channelFilterShows.channelIdsOf(filter.channelFilterKey) as? Success)?.value
                    ?: return null
                events.filter { event -> event.show?.channels.orEmpty().any { it.id in channelIds } }
            }
        }
        return passing.ifEmpty { null }
    }

    /** The screen is shown: load what it needs, if anything. */
    fun resume() {
        needsUpdate = true
        viewModelScope.launch { loadData() }
    }

    /** The screen is hidden: loads still running finish, but none starts. */
    fun pause() {
        needsUpdate = false
    }
}
