/*
 * Pages through playlists for an optional tag and turns them into the rows the screen shows.
 * updateTagFilter and reloadPlaylists reset paging, then startLoadingPlaylists launches
 * loadPlaylists. loadPlaylists fetches one page, appends it, and publishes PlaylistsItemsUpdated
 * or PlaylistsPaginationExhausted built by buildItemList. Under a TransitionalContentLockState,
 * today's free playlists are loaded into fetchedPlaylists first, and buildSelectedItemsList lists
 * them ahead of the paged playlists, which get lock flags from arePlaylistsLockedUseCase. Load
 * failures go to mutableLoadState, not the UI state.
 */
package app.playlist2

import androidx.lifecycle.viewModelScope
import app.navigation.PlaylistNavigation
import app.navigation.PlaylistsNavigation
import app.content.availability.TransitionalContentLockState
import app.content.availability.UnlockedState
import app.di2.LiveShowsUseCase
import app.playback4.PlaylistUseCases
import app.session3.ChannelSortState
import app.session3.ContentAvailabilityUseCase
import catalog.GetFacetedPlaylistsParams
import catalog.Playlist
import adapters.AdapterFactory
import app.core4.LoginCompleteUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.playlists.GetPlaylistsUseCase
import app.result.Failure
import app.result.Result as WResult
import app.result.Success

class FacetedPlaylistsViewModel: BasePlaylistViewModel() {
    override val screenSource: String = "Playlists"
    override val logger = Logger2(tag = "FacetedPlaylistsViewModel")
    // The list's paging handler logs through the same logger under this name.
    @JvmField val logger3 = logger

    @Inject internal lateinit var getColumnsCountUseCase: AdapterFactory
    @Inject lateinit var playlistNavigation: PlaylistNavigation
    @Inject internal lateinit var playlistsSource: PlaylistUseCases

    @Inject internal lateinit var getPlaylistsUseCase: GetPlaylistsUseCase
    @Inject internal lateinit var getTodayFreePlaylistsUseCase: LoginCompleteUseCase
    @Inject
    internal lateinit var arePlaylistsLockedUseCase: LiveShowsUseCase
    @Inject
    internal lateinit var contentAvailabilityObserver: ChannelSortState

    override val adapterFactory: AdapterFactory
        get() = getColumnsCountUseCase

    override val navigationHost: PlaylistContextHost
        get() = playlistNavigation

    /**
     * Today's free playlists: filled only under a TransitionalContentLockState, shown in their own
     * section and dropped from the first page of results.
     */
    private val fetchedPlaylists: MutableList<Playlist> = mutableListOf()
    @JvmField var loadedCount = 0
    /**
     * Cleared once a page comes back short; while true, both list builders end with
     * LoadMoreIndicator.ITEM.
     */
    var canLoadMore = true
    @JvmField
    var currentPage = 1
    private var playlistsJob: Job? = null
    @JvmField var loadJob: Job? = null
    private var tag: String? = null

    // The facets of the last loaded page: the tags the tag dialog offers.
    @JvmField var visiblePlaylists: List<*>? = null

    // Ordering of the playlists, reported when loading starts
    internal lateinit var playlistsOrdering: GetFacetedPlaylistsParams

    /**
     * Sets the tag filter and loads the playlists again from the first page
     */
    fun updateTagFilter(tag: String?) {
        this.tag = tag

        currentPage = 1
        canLoadMore = true
        // Emptied before loading so the first new page isn't appended to rows of the previous tag.
        loadedPlaylists.clear()

        startLoadingPlaylists()
    }

    /**
     * Loads today's free playlists and the playlists again from the first page
     */
    suspend fun reloadPlaylists() {
        currentPage = 1
        canLoadMore = true
        loadedPlaylists.clear()
        // Runs before the load starts so the page-1 duplicate removal in loadPlaylists compares
        // against the fresh free playlists.
        loadTodayFreePlaylists()

        startLoadingPlaylists()
    }

    override suspend fun onContentAvailable() {
        // Rebuilds the rows for the two list states, since the lock state decides which builder
        // buildItemList picks; any other state is set again unchanged.
        when (val mappedState = mutableUiState.value) {
            is PlaylistsItemsUpdated ->
                setUiState(PlaylistsItemsUpdated(buildItemList()))

            is PlaylistsPaginationExhausted ->
                setUiState(
                    PlaylistsPaginationExhausted(
                        buildItemList(),
                        playlists.isEmpty(),
                    )
                )

            else -> {
                setUiState(mappedState)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        playlistsJob?.cancel()
    }

    suspend fun buildItemList(): MutableList<Any> {
        return when (getContentAvailabilityUseCase()) {
            is TransitionalContentLockState -> buildSelectedItemsList()
            else -> {
                val list = mutableListOf<Any>()

                if (playlists.isNotEmpty()) {
                    // tag!! is needed because tag is a mutable property, which Kotlin won't
                    // smart-cast after the null check.
                    if (tag != null) list.add(TagItem(tag!!))
                    else list.add(PlaylistSectionHeader.NONE)
                }

                if (premiumActive.value == true) list.add(PlaylistSectionHeader.PREMIUM)
                // Outside the transitional lock state each playlist gets false, with no call to
                // arePlaylistsLockedUseCase.
                list.addAll(playlists.map { PlaylistItem(it, false) })

                if (canLoadMore) list.add(LoadMoreIndicator.ITEM)

                list
            }
        }
    }

    suspend fun buildSelectedItemsList(): MutableList<Any> {
        val list = mutableListOf<Any>()
        val isPremiumActive = premiumActive.value == true

        // The premium header appears only if at least one playlist follows it.
        if (isPremiumActive && (fetchedPlaylists.isNotEmpty() || playlists.isNotEmpty())) {
            list.add(PlaylistSectionHeader.PREMIUM)
        }

        if (fetchedPlaylists.isNotEmpty()) {
            list.add(PlaylistSectionHeader.PLAYLISTS)
            list.addAll(fetchedPlaylists.map { PlaylistItem(it, false) })
        }


        val contentAvailability = getContentAvailabilityUseCase()

        // Availability is queried again here: UnlockedState shows a heading carrying the tag, any
        // other state a placeholder.
        list.add(
            when (contentAvailability) {
                is UnlockedState -> HeadingPremiumPlaylistsWithTag(tag)
                else -> PlaceholderItem.PLACEHOLDER
            },
        )

        // For example, fetched ids 1 and 2 with paged ids 2 and 3 leave only playlist 3 in this
        // section.
        val combinedList = playlists.filter { item ->
            // Skip the playlists that are already listed among the fetched ones
            !fetchedPlaylists.any { it.id == item.id }
        }

        list.addAll(mapLockedStates(combinedList))

        if (canLoadMore) list.add(LoadMoreIndicator.ITEM)

        return list
    }

    fun startLoadingPlaylists() {
        // Cancelling keeps an older load from appending its page after paging was reset.
        if (loadJob?.isActive == true) {
            logger.log("Cancelling an ongoing load job")

            loadJob?.cancel()
        }

        val tag = tag
        val order = playlistsOrdering
        val tagString = tag ?: "[null]"
        val page = currentPage
        logger.log("Loading playlists: ordering=$order, tag=$tagString, page=$page")
        // Both branches make the same call and differ only in the tag; the lambda reads
        // currentPage when it runs, not the page value logged above.
        loadJob = when (tag) {
            null -> {
                val load = suspend { getPlaylistsUseCase(order, page = currentPage, tag = null) }
                viewModelScope.launch { loadPlaylists(load) }
            }

            else -> {
                val load = suspend { getPlaylistsUseCase(order, tag = tag, page = currentPage) }
                viewModelScope.launch { loadPlaylists(load) }
            }
        }
    }

    private suspend fun loadPlaylists(load: suspend () -> WResult<MutableList<Playlist>>) {
        // A new load clears the last error; the screen shows nothing for a null error.
        mutableLoadState.value = null
        val playlistResult = withContext(Dispatchers.IO) {
            load()
        }

        if (playlistResult is Success) {
            val playlistItems = playlistResult.value
            val fetchedPageSize = playlistItems.size

            // Only the first page is checked, and only when free playlists were loaded; removing
            // from playlistItems also lowers the count added to loadedCount.
            if (fetchedPlaylists.isNotEmpty() && currentPage == 1) {
                playlistItems.removeAll { playlist -> fetchedPlaylists.any { it.id == playlist.id } }
            }

            loadedPlaylists.addAll(playlistItems)
            // Adds the size of this page; for example pages of 20 and 20 give 20 then 40.
            loadedCount += playlistItems.size
            // Uses the size before duplicates were removed, so a full page with 2 repeats of free
            // playlists still counts as full and advances currentPage; a shorter page ends paging.
            if (fetchedPageSize < GetPlaylistsUseCase.LIMIT) {
                canLoadMore = false
                mutableUiState.value = PlaylistsPaginationExhausted(
                    buildItemList(),
                    playlists.isEmpty()
                )
                return
            } else {
                currentPage++
            }

            // Reached only when more pages follow, so the exhausted state is never replaced.
            mutableUiState.value = PlaylistsItemsUpdated(buildItemList())
        }

        if (playlistResult is Failure) {
            // ServiceUnavailableException gives SERVICE_UNAVAILABLE; any other exception gives
            // UNABLE_TO_LOAD_PLAYLISTS.
            if (playlistResult.exception is ServiceUnavailableException) {
                mutableLoadState.value = PlaylistsLoadError.SERVICE_UNAVAILABLE
            } else {
                mutableLoadState.value = PlaylistsLoadError.UNABLE_TO_LOAD_PLAYLISTS
            }
        }
    }

    suspend fun mapLockedStates(playlists: List<Playlist>): List<PlaylistItem> {
        // Each entry of the returned map becomes a PlaylistItem of its key playlist with its value
        // as the flag.
        val mappedList = arePlaylistsLockedUseCase(playlists)
        return mappedList.map { entry ->
            PlaylistItem(entry.key, entry.value)
        }
    }

    suspend fun loadTodayFreePlaylists() {
        // Free playlists load only in the transitional lock state; otherwise fetchedPlaylists
        // keeps what it held.
        if (getContentAvailabilityUseCase() !is TransitionalContentLockState) return
        val result = getTodayFreePlaylistsUseCase() as WResult<List<Playlist>>

        if (result is Success) {
            val playlistItems = result.value

            fetchedPlaylists.clear()
            fetchedPlaylists.addAll(playlistItems)
            // Restarts the count from the free playlists, so 3 free ones followed by a page of 20
            // with no repeats give 23.
            loadedCount = fetchedPlaylists.size
        }

        if (result is Failure) {
            mutableLoadState.value = PlaylistsLoadError.UNABLE_TO_LOAD_PLAYLISTS
        }
    }

    // The screen hands its navigation in for each new view, under both names.
    @JvmField var playlistsNavigation: PlaylistsNavigation? = null
    /**
     * Reads and writes go straight to the injected playlistNavigation, which navigationHost also
     * returns.
     */
    var navigation: PlaylistNavigation
        get() = playlistNavigation
        set(value) {
            playlistNavigation = value
        }

    // The screen's collection of content availability changes, started when its view is made.
    @JvmField var contentAvailabilityJob: Job? = null

    // The faceted screen's own pieces, handed in as it fills the view model.
    lateinit var playlistUseCases: PlaylistUseCases
    lateinit var tagsUseCase: app.session3.ChannelFilterState
}
