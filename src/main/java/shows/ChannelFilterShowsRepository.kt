package shows

import app.channels.ChannelFilterShallow
import app.channels.filter.ChannelFilterRepository
import app.paging.UpcomingEventsRepositoryImpl
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.Show
import usecases.shows
import usecases.upcomingEventsOrKept

/**
 * The shows of each channel filter: a show belongs to a filter when one of its channels is among
 * the filter's. The filters come from the API once and are kept in the filter repository; the
 * shows come with the upcoming events.
 */
class ChannelFilterShowsRepository(
    @JvmField val filters: ChannelFilterRepository,
    private val events: UpcomingEventsRepositoryImpl,
) {
    /** [channelFilter] is the filter's key or its name, as the screens pass either. */
    suspend fun showsOf(channelFilter: String): Result<List<Show>> {
        val channelIds = when (val found = channelIdsOf(channelFilter)) {
            is Success -> found.value
            is Failure -> return found
        }
        return events.upcomingEventsOrKept().map { events ->
            events.shows().filter { show -> show.channels.orEmpty().any { it.id in channelIds } }
        }
    }

    /** The ids of the filter's channels; a filter the API does not know fails. */
    suspend fun channelIdsOf(channelFilter: String): Result<Set<Long>> =
        channelFilters().flatMap { filters ->
            val filter = filters.firstOrNull { it.key == channelFilter || it.name == channelFilter }
            if (filter == null) Failure(NoSuchElementException("No channel filter $channelFilter"))
            else Success(filter.channelIds.mapTo(HashSet()) { (it as Number).toLong() })
        }

    private suspend fun channelFilters(): Result<List<ChannelFilterShallow>> =
        filters.cachedFilters?.let { Success(it) }
            ?: filters.fetchRulesets().onSuccess { filters.cachedFilters = it }
}
