package app.paging

import app.content.fetch.LocalUpcomingShowsDataSourceImpl
import app.content.fetch.UpcomingShowsDependencies
import app.content.fetch.getUpcomingEvents
import app.schedule.UpcomingEvent
import app.timing.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import logging.Logger2 as Logger
import app.result.Result
import app.result.Success
import app.result.Failure

class UpcomingEventsRepositoryImpl(
  private val settings: UpcomingShowsDependencies,
  private val appData: LocalUpcomingShowsDataSourceImpl,
  private val clock: Clock,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : app.upcoming.UpcomingEventRepository {
  private val logger = Logger("UpcomingEventsRepositoryImpl")
  val eventsState = appData.upcomingShowsState

  private val upcomingEventsFlow = Mutex()
  private val pendingEventsFlow = Mutex()

  /**
   * The upcoming events, fetched afresh one request at a time; a successful fetch is also kept in
   * the local source, whose state the screens observe.
   */
  suspend fun getUpcomingEvents(): Result<List<UpcomingEvent>> = upcomingEventsFlow.withLock {
    val result = withContext(ioDispatcher) { settings.getUpcomingEvents() }
    if (result is Success) {
      appData.updateUpcomingShows(result.value)
    }
    result
  }

  suspend fun getNextEventForChannel2(channelId: Long): Result<UpcomingEvent?> {
    return when (val result = withContext(ioDispatcher) { settings.getUpcomingEvents() }) {
      is Success -> {
        val events = result.value

        // If the injected clock yields null, the device's wall-clock time is used instead.
        val now = clock.now() ?: DateTime.now()
        logger.log("getNextEventForChannel($channelId): current time: $now")
        // Find all events that apply to the given channel
        val event = events.filter { event ->
          event.show?.channels?.let { channels ->
            if (channels.isEmpty()) {
              // A show with an empty channel list counts as applying to no channel.
              return@filter false
            }
            channels.any {
              // Events with no start time never match, so the sort and the "after now" check below
              // only see events that have one.
              it.id == channelId && event.startAt != null
            }
          } ?: false
        }.sortedBy {
          it.startAt
        }.also { events ->
          logger.log("getNextEventForChannel($channelId): Found ${events.size} event(s) for channel:" +
                         events.joinToString(separator = "") { "\n    - " + it.describe() })
        }.firstOrNull {
          (it.startAt ?: DateTime(0)) > now
        }
        Success(event)
      }
      is Failure -> {
        // A fetch failure is passed on unchanged; no event lookup is tried.
        Failure(result.exception)
      }
    }
  }

  /**
   * Drops the events kept in the local source, so screens observing it show none until the next
   * fetch.
   */
  fun clearLocal() {
    appData.updateUpcomingShows(emptyList<UpcomingEvent>())
  }
}
