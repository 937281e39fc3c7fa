/*
 * Drives a search screen. setQuery feeds a throttled search, and executeSearch sends a non-blank
 * query of at least three characters either to the all-types overview search or to one SearchPager
 * per result type. updateState then rebuilds uiState from whatever those caches hold. The overview
 * cache and each pager keep results per query, so a repeated query or a return to a tab redraws
 * without fetching. Failures other than cancellation are logged and raised as a one-shot
 * errorEvent. The lateinit use cases and lock checks must be set before any search or state update
 * runs.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channels.SearchChannelsUseCase
import app.common.Analytics
import app.common.SearchEverythingUseCase
import app.common.ThrottleSearch
import app.result.Failure
import search2.SearchOverviewResultSet as SearchSection
import flags.FeatureFlags
import app.home.BaseViewModel2
import app.lock.IsChannelLockedUseCase
import logging.Logger2
import app.channels.Channel
import catalog.Playlist
import app.schedule.Show
import app.model2.ImageSet
import app.model2.Artist
import catalog.Tag
import app.navigation.Navigator
import app.playlists.SearchPlaylistsUseCase
import app.util.mapSuspending
import app.videos.SearchVideosUseCase
import com.google.firebase.messaging.n_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.ChannelSearchState
import kotlinx.coroutines.launch
import org.joda.time.Duration

class SearchViewModel : BaseViewModel2() {

    /**
     * The pagers' lambdas read these use cases only when a page is fetched, so they can be set
     * after construction but must be set before the first search.
     */
    lateinit var searchVideosUseCase: SearchVideosUseCase
    lateinit var searchEverythingUseCase: SearchEverythingUseCase
    lateinit var searchPlaylistsUseCase: SearchPlaylistsUseCase
    lateinit var searchChannelsUseCase: SearchChannelsUseCase
    lateinit var analytics: Analytics
    lateinit var isChannelLockedUseCase: IsChannelLockedUseCase
    lateinit var isPlaylistLockedUseCase: n_2
    lateinit var navigator: Navigator
    lateinit var featureFlags: FeatureFlags
    // Opens a chosen result's screen; made from the fragment's navigation controller each time the
    // fragment's view is made.
    lateinit var navigation: ChannelSearchState
    // The content availability that the results' lock flags follow, and the app's feature
    // switches; the screen hands both in under these names.
    lateinit var thumbnailLoader: app.session3.ContentAvailabilityUseCase
    lateinit var settingsRepository: features.AppFeatures

    private val logger = Logger2("SearchViewModel")

    /**
     * Starts idle with an empty query; uiState exposes this same mutable flow.
     */
    private val uiStateFlow = MutableStateFlow(
        SearchState(null, "", ContentStatus.IDLE)
    )
    @JvmField
    val uiState = uiStateFlow

    private val errorEvent = MutableLiveData<SearchError?>(null)
    val errorEventLive = errorEvent

    override fun getScreenName() = "Search"

    // Search state
    // The screen sets the three below from a deep link's arguments before it asks for results.
    @JvmField
    var lastQueryTime: Long? = null
    @JvmField
    var query: String? = null
    @JvmField
    var filterTab: SearchFilter = SearchFilter.ALL
    /**
     * Holds the last overview results with the query they belong to. It is set to null while a new
     * overview search runs, so a failure shows idle rather than stale results.
     */
    private var overviewCache: OverviewResultCache? = null

    // Pagers
    private val videosPager = SearchPager<Show> { searchQuery, page ->
        searchVideosUseCase.execute(searchQuery, page)
    }
    private val playlistPager = SearchPager<Playlist> { searchQuery, page ->
        searchPlaylistsUseCase.execute(searchQuery, page)
    }
    private val channelPager = SearchPager<Channel> { searchQuery, page ->
        searchChannelsUseCase.execute(searchQuery, page)
    }

    /**
     * Each submit asks for executeSearch after THROTTLE_DELAY; executeSearch reads query when it
     * runs, so the newest text is the one searched.
     */
    private val throttledSearch = ThrottleSearch(viewModelScope, THROTTLE_DELAY) {
        executeSearch()
    }

    private suspend fun executeSearch() {
        logger.debug("executeSearch, query: $query, filterTab: $filterTab")
        // A blank or short query, such as "ab", searches nothing and leaves the shown content as
        // it is.
        val query = query?.takeUnless { it.isBlank() }
        if (query != null && query.length >= 3) {
            val filterTab = filterTab
            if (filterTab == SearchFilter.ALL) {
                executeOverviewSearch(query)
            } else {
                executeFilteredSearch(query, filterTab)
            }
        }
    }

    /**
     * Runs in its own coroutine and reads filterTab and the caches only when it runs, so uiState
     * changes after the call has returned. Ordinal 0 is drawn from the overview cache, 1 from
     * videos, 2 from channels and any other from playlists. The lock checks run again on every
     * rebuild.
     */
    private fun updateState(isLoading: Boolean = false, isLoadingMore: Boolean = false) {
        viewModelScope.launch {
            val content = when (filterTab.ordinal) {
                0 -> if (isLoading) ContentStatus.LOADING else buildOverviewContent(overviewCache)
                1 -> videosPager.buildContent(isLoading || isLoadingMore) { show ->
                    toShowResult(show)
                }
                2 -> channelPager.buildContent(isLoading || isLoadingMore) { channel ->
                    toChannelResult(channel, isChannelLockedUseCase(channel))
                }
                else -> playlistPager.buildContent(isLoading || isLoadingMore) { playlist ->
                    toPlaylistResult(playlist, isPlaylistLockedUseCase.v(playlist))
                }
            }
            uiStateFlow.value = uiStateFlow.value.copy(query = query.orEmpty(), content = content)
        }
    }

    // The lock flags of the shown results follow content availability, so they are mapped again
    // from the results already held.
    fun refreshResults() = updateState()

    suspend fun executeFilteredSearch(query: String, tab: SearchFilter) {
        logger.debug("executeFilteredSearch: query: \"$query\", tab: $tab")
        updateState(isLoading = true)
        // Ordinal 0 has no pager, so the overview tab returns here after its loading state has
        // been set.
        val pager: SearchPager<*> = when (tab.ordinal) {
            1 -> videosPager
            2 -> channelPager
            3 -> playlistPager
            else -> return
        }
        val result = pager.search(query)
        if (result is Failure) {
            val exception = result.exception
            // Kotlin coroutine cancellation uses this same JVM exception type, so a search cut
            // short is only logged and raises no error event.
            if (exception is CancellationException) {
                logger.info("Canceled initial search of $tab for query \"$query\"")
            } else {
                onSearchFailed("$tab (page 1)", exception)
            }
        }
        updateState()
    }

    suspend fun executeOverviewSearch(query: String) {
        logger.debug("executeOverviewSearch: query: \"$query\"")
        // For the same query as the cached overview, the screen is redrawn without fetching.
        if (overviewCache?.query == query) {
            updateState()
            return
        }
        overviewCache = null
        updateState(isLoading = true)
        val result = searchEverythingUseCase.execute(query)
        if (result is Failure) {
            val exception = result.exception
            if (exception is CancellationException) {
                logger.info("Canceled overview search for query \"$query\"")
            } else {
                onSearchFailed("everything", exception)
            }
            // The cache is null here, so this shows idle; getOrNull then returns null and the
            // method stops.
            updateState()
        }
        val overview = result.getOrNull() ?: return
        overviewCache = OverviewResultCache(query, overview)
        updateState()
    }

    // Emits a one-shot error event and resets it right away
    private fun onSearchFailed(target: String, exception: Throwable) {
        logger.error("Failed to search $target", exception)
        errorEvent.value = SearchError.FAILED_TO_SEARCH
        errorEvent.value = null
    }

    fun setQuery(query: String) {
        logger.debug("setQuery: \"$query\"")
        // A repeated query neither searches nor resets.
        if (query == this.query) {
            return
        }
        this.query = query
        // Blank input goes straight back to the idle state; a throttled search that runs later
        // finds the blank query and does nothing.
        if (query.isBlank()) {
            viewModelScope.launch {
                uiStateFlow.value = SearchState(null, "", ContentStatus.IDLE)
            }
        } else {
            throttledSearch.submit()
        }
    }

    // The screen's filter tabs: the chosen one is marked selected and the query is searched again
    // in it.
    fun setTab(tab: SearchFilter): Job = viewModelScope.launch { selectTab(tab) }

    suspend fun selectTab(tab: SearchFilter) {
        // filterTab must be set before executeSearch, which reads it to choose the overview or a
        // pager.
        filterTab = tab
        // Every entry gets a tab item, and only the chosen one is marked selected.
        uiStateFlow.value = uiStateFlow.value.copy(tabs = SearchFilter.entries.map { TabItem(it, it == tab) })
        executeSearch()
    }

    // A deep link's query and tab, set on the view model before this runs, searched at once.
    suspend fun loadSearchResults() = executeSearch()

    // The shown tab's next page, asked for once its list is scrolled to the end; the overview
    // has no pages.
    suspend fun loadNextPage() {
        val tab = filterTab
        val pager: SearchPager<*> = when (tab.ordinal) {
            1 -> videosPager
            2 -> channelPager
            3 -> playlistPager
            else -> return
        }
        // Shows the held list with a loading flag while the next page is fetched.
        updateState(isLoadingMore = true)
        // Fails without fetching when there is no query yet or the last page is already held.
        val result = pager.loadNextPage()
        if (result is Failure) {
            val exception = result.exception
            if (exception is CancellationException) {
                logger.info("Canceled loading the next page of $tab")
            } else {
                onSearchFailed("$tab (next page)", exception)
            }
        }
        updateState()
    }

    suspend fun buildOverviewContent(cache: OverviewResultCache?): SlugContinuation {
        // With no cache, as before the first overview search or after a failed one, the result is
        // idle rather than empty.
        val overview = cache?.results ?: return ContentStatus.IDLE
        val channels = overview.channels
        // The result is empty only when all three sections have no items; a single empty section
        // becomes null below.
        if (channels.items.isEmpty() && overview.playlists.items.isEmpty() &&
            overview.shows.items.isEmpty()
        ) {
            return ContentStatus.EMPTY
        }
        val channelSection = mapSection(channels) { channel ->
            toChannelResult(channel, isChannelLockedUseCase(channel))
        }
        val playlistSection = mapSection(overview.playlists) { playlist ->
            toPlaylistResult(playlist, isPlaylistLockedUseCase.v(playlist))
        }
        val showSection = mapSection(overview.shows) { show ->
            toShowResult(show)
        }
        return Overview(channelSection, playlistSection, showSection)
    }

    companion object : SearchMapper {
        /**
         * The wait between a submit and the search it triggers.
         */
        private val THROTTLE_DELAY = Duration.millis(500L)

        /**
         * A null name, key or description becomes an empty string.
         */
        private fun toChannelResult(channel: Channel, locked: Boolean) = ChannelResult(
            channel.name ?: "",
            channel.getFirstImageUrl(ImageSet.imageKeyOrder),
            channel.key ?: "",
            channel.description ?: "",
            locked
        )

        // Maps a section's items, or returns null when the section has none
        internal suspend fun <T, R> mapSection(
            section: SearchSection<T>?,
            mapper: suspend (T) -> R
        ): OverviewSection? {
            if (section == null || section.items.isEmpty()) {
                return null
            }
            val items = section.items.mapSuspending(mapper)
            // The section's total is passed on as a Long beside the mapped items.
            return OverviewSection(section.total.toLong(), items)
        }

        /**
         * Null tags give an empty list, and a null track count gives 0.
         */
        private fun toPlaylistResult(playlist: Playlist, locked: Boolean) = PlaylistResult(
            playlist.name ?: "",
            playlist.getFirstImageUrl(ImageSet.imageKeyOrder),
            playlist.slug ?: "",
            (playlist.tags as List<Tag>?)?.map { it.name } ?: emptyList(),
            playlist.trackCount ?: 0,
            playlist.humanReadableDuration ?: "",
            locked
        )

        /**
         * Artist names are joined by a bare comma, for example "A,B"; with no artists or no first
         * channel, those fields stay null.
         */
        internal fun toShowResult(show: Show) = ShowResult(
            show.name ?: "",
            show.getFirstImageUrl(ImageSet.imageKeyOrder),
            show.slug ?: "",
            show.artistsTagline ?: "",
            show.artists?.joinToString(",") { (it as Artist).name },
            show.getFirstChannel()?.name
        )
    }
}
