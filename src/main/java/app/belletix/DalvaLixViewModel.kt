package app.belletix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads3.OnPlayerStatusUpdateUseCase
import app.support.GetCurrentlyAiringChannelEventUseCase
import app.data.network.GenericHolder
import app.di2.ChannelCollector
import app.di2.LiveShowsUseCase
import app.di2.ServiceProvider
import app.home.BaseViewModel2
import app.home.NavigatorConfig
import logging.Logger2
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.UpcomingEvent
import navigation.ChannelSearchState
import app.shows.BelleTixChecker
import app.shows.OutcomeCombiner
import app.shows.UpcomingEventsLoader
import app.ui.ext.ViewActionHandler
import app.core3.UnfollowShowUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Screen state for radio shows by date and filter; events are reloaded on start and re-derived
 * whenever player status or followed shows change.
 */
class DalvaLixViewModel : BaseViewModel2() {

    @JvmField val logger = Logger2("DalvaLixViewModel")

    // Live data exposed to UI
    private val _listState = MutableLiveData<ListState>()

    val listState: LiveData<ListState>
        get() = _listState

    private val _eventsState = MutableLiveData<EventsState>()

    val eventsState: LiveData<EventsState>
        get() = _eventsState

    private val _errorState = MutableLiveData<LoadError?>()

    val errorState: LiveData<LoadError?>
        get() = _errorState

    override fun getScreenState(): NavigatorConfig =
        NavigatorConfig(true, false, true, true, true, true, true, true)

    // Injected use cases
    @Inject
    lateinit var getUpcomingEventsForDateUseCase: GetCurrentlyAiringChannelEventUseCase

    @Inject
    lateinit var getUpcomingEventsForDateForFollowingChannelsUseCase: OutcomeCombiner

    @Inject
    lateinit var unfollowShowUseCase: UnfollowShowUseCase

    @Inject
    lateinit var showHolder: GenericHolder

    @Inject
    lateinit var onBelleTixUpdateUseCase: UpcomingEventsLoader

    @Inject
    lateinit var isCurrentlyAiringUseCase: ViewActionHandler

    @Inject
    lateinit var isChannelPlayingUseCase: GenericHolder

    @Inject
    lateinit var liveShowsUseCase: LiveShowsUseCase

    @Inject
    lateinit var channelCollector: ChannelCollector

    @Inject
    lateinit var getUpcomingEventsForDateForRemindersUseCase: ServiceProvider

    @Inject
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase

    @Inject
    lateinit var isFollowingShowUseCase: BelleTixChecker

    @Inject
    lateinit var followShowUseCase: UnfollowShowUseCase

    @Inject
    lateinit var playChannelAndExpandPlayerOrPauseUseCase: LiveShowsUseCase

    // Local state
    private var upcomingEvents: List<UpcomingEvent> = emptyList()

    /**
     * Starts at midnight today, so a date compares by day and loading today passes the current
     * instant instead.
     */
    private var selectedDate: LocalDateTime = LocalDateTime.now().withTime(0, 0, 0, 0)

    private var currentFilter: ShowFilter = ShowFilter.ALL

    private var lastRefreshTime: LocalDateTime? = null

    private var currentSearchState: ChannelSearchState? = null

    /** The navigation the screen's actions move through; set by the fragment once its view exists. */
    @JvmField
    var navigator: ChannelSearchState? = null

    /** Whether the toolbar offers the show filter spinner; the screen offers it on every open. */
    @JvmField
    val events: LiveData<Boolean?> = MutableLiveData<Boolean?>(true)

    /** The filter the screen's spinner reads and sets; loads use the same value. */
    var showFilter: ShowFilter
        get() = currentFilter
        set(value) {
            currentFilter = value
        }

    /**
     * Listener lambdas are held in fields so the same instances can be removed in onCleared; a
     * fresh lambda would not match.
     */
    private val onPlayerStatusUpdateListener: (Any?) -> Unit = {
        viewModelScope.launch {
            refreshEvents()
        }
    }

    private val showUpdateListener: (List<*>) -> Unit = {
        viewModelScope.launch {
            refreshEvents()
        }
    }

    private val currentTabName = "Open_Shows_Screen"

    /**
     * The screen's actions (ShowDateContinuation, ShowsFilterContinuation) read the selected day
     * under this name and load another day's events through updateShowsForDate.
     */
    var lastShowDate: LocalDateTime
        get() = selectedDate
        set(value) {
            selectedDate = value
        }

    suspend fun updateShowsForDate(date: LocalDateTime) = loadData(date)

    /** A follow or a play changes what the rows show, so the selected day is loaded again. */
    suspend fun reloadShows() = loadData(selectedDate)

    override fun getScreenName(): String = currentTabName

    /**
     * Listeners are removed before super.onCleared so a late callback cannot launch into a
     * cancelled scope.
     */
    override fun onCleared() {
        onPlayerStatusUpdateUseCase.removeListener(onPlayerStatusUpdateListener)
        onBelleTixUpdateUseCase.removeListener(showUpdateListener)
        super.onCleared()
    }

    /**
     * Listeners are added on every start; repeated starts may register the same listener more than
     * once.
     */
    override fun onStart() {
        super.onStart()
        viewModelScope.launch {
            // The date pager's days come first: their arrival hides the loading panel.
            (channelCollector.fetchUpcomingEventDates() as? Success<*>)?.let { _listState.value = it.value as ListState }
            loadData(selectedDate)
        }
        onPlayerStatusUpdateUseCase.addListener(onPlayerStatusUpdateListener)
        onBelleTixUpdateUseCase.addListener(showUpdateListener)
    }

    private suspend fun loadData(date: LocalDateTime) {
        // For today the current time is passed, presumably to skip shows already over; other days
        // pass midnight of that date.
        val dateTimeToPass = if (date.isToday) DateTime.now()
        else date.toDateTime()

        when (val result = fetchUpcomingEvents(dateTimeToPass)) {
            is Success -> {
                upcomingEvents = result.value
                _eventsState.value = buildEventsState(upcomingEvents, currentFilter)
            }

            is Failure -> {
                // On failure the previous upcomingEvents and eventsState are kept; only the error
                // is set.
                _errorState.value = LoadError.UNABLE_TO_LOAD
            }
        }
    }

    /**
     * Reuses cached upcomingEvents without refetching, recomputing only follow, live and playable
     * flags.
     */
    private suspend fun refreshEvents() {
        if (upcomingEvents.isEmpty()) return
        val items = upcomingEvents.map { toRadioShowEvent(it) }
        _eventsState.value = EventsUpdated(items)
    }

    /**
     * A null receiver yields false, since null never equals today's date.
     */
    private val LocalDateTime?.isToday: Boolean
        get() = this?.toLocalDate() == LocalDate()


    /** Fetch upcoming events based on the current filter. */
    private suspend fun fetchUpcomingEvents(dateTime: DateTime): Result<List<UpcomingEvent>> {
        return when (currentFilter) {
            ShowFilter.ALL -> getUpcomingEventsForDateUseCase.getUpcomingEvents(dateTime)
            ShowFilter.FOLLOWING -> getUpcomingEventsForDateForFollowingChannelsUseCase.combineOutcomes(
                dateTime
            )

            ShowFilter.REMINDERS -> getUpcomingEventsForDateForRemindersUseCase.fetchNewEpisodes(
                dateTime
            )
        }
    }

    /** Build the view events state from model events. */
    private suspend fun buildEventsState(
        events: List<UpcomingEvent>,
        filter: ShowFilter
    ): EventsState {
        // Empty results carry the filter so the empty view can differ between all, following and
        // reminders.
        if (events.isEmpty()) return EmptyEvents(filter)

        val eventStates = events.map { toRadioShowEvent(it) }

        return EventsAvailable(eventStates)
    }

    /** Map a model event to view state, including derived flags. */
    private suspend fun toRadioShowEvent(event: UpcomingEvent): RadioShowEventState {
        val show = event.show
        val followed = show?.let { isFollowingShowUseCase.isFollowed(it) } ?: false
        val isLive = isCurrentlyAiringUseCase.isWindowOpen(event)
        // Playable is null when not live, meaning not applicable, and false when live but no first
        // channel exists.
        val playable = if (isLive) {
            show?.firstChannel?.let { isChannelPlayingUseCase.isPlayerReady(it.id) } ?: false
        } else null

        return RadioShowEventState(
            event,
            followed,
            isLive,
            playable
        )
    }

    /** Opens the screen through the given navigation. */
    fun setAnalytics(navigation: app.home.NavigatorCallback) = openScreen(navigation)

    /**
     * CollectShowsContinuation resumes the events state build under this name, its frame last: a
     * resumed frame (sign bit set, no events given) already holds the built state.
     */
    fun collectShows(events: List<UpcomingEvent>?, filter: ShowFilter?, frame: Continuation<Any?>): Any? {
        if (frame is CollectShowsContinuation && frame.resumeLabel and Int.MIN_VALUE != 0) {
            frame.resumeLabel = frame.resumeLabel and Int.MAX_VALUE
            return frame.result
        }
        val build: suspend () -> EventsState = { buildEventsState(checkNotNull(events), checkNotNull(filter)) }
        return build.startCoroutineUninterceptedOrReturn(frame)
    }

    /**
     * ShowUpdateContinuation resumes this: one event's show changed (followed, unfollowed), so only
     * that event's row is derived again, in the slot it holds in the shown list.
     */
    suspend fun updateShowEvent(event: UpcomingEvent) {
        val index = upcomingEvents.indexOf(event)
        if (index < 0) return
        val rows = when (val state = _eventsState.value) {
            is EventsAvailable -> state.items
            is EventsUpdated -> state.items
            else -> return
        }.toMutableList()
        rows[index] = toRadioShowEvent(event)
        _eventsState.value = EventsUpdated(rows)
    }

    companion object {
        /**
         * LoadStateContinuation resumes the cached-events refresh in this static form: its frame
         * keeps the events, their iterator, the state being set and the mapped items.
         */
        @JvmStatic
        suspend fun loadState(viewModel: DalvaLixViewModel) = viewModel.refreshEvents()

        /**
         * ProcessShowsContinuation resumes a load's fetched events in this static form, its frame
         * first: the events become the cached ones and the events state is built from them, as
         * loadData does on success. A resumed frame (sign bit set) already holds that outcome.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun processShows(frame: ProcessShowsContinuation, viewModel: DalvaLixViewModel, request: Success<*>?): Any? {
            if (frame.resumeLabel and Int.MIN_VALUE != 0) {
                frame.resumeLabel = frame.resumeLabel and Int.MAX_VALUE
                return frame.result
            }
            val fetched = checkNotNull(request ?: frame.request) { "processShows needs the fetched events" }
            frame.request = fetched
            frame.presenter = viewModel
            frame.state = viewModel._eventsState
            val apply: suspend () -> Unit = {
                viewModel.upcomingEvents = fetched.value as List<UpcomingEvent>
                viewModel._eventsState.value = viewModel.buildEventsState(viewModel.upcomingEvents, viewModel.currentFilter)
            }
            return apply.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
