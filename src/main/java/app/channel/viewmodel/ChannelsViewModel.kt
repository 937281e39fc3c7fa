package app.channel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channels.Channel
import app.model2.ChannelCurrentTrack
import app.schedule.UpcomingEvent
import app.model2.ChannelWithTrackInfo
import kotlinx.coroutines.Job
import app.player.monitor.TrackPlayerStatus
import app.lifecycle.AppLifecycleState
import app.result.Result as Outcome
import app.bridge.ObjectWrapper
import app.content.availability.UnlockedState
import app.di.providers.ProviderFactory
import app.core4.LoginCompleteUseCase
import app.data.network.GenericHolder
import app.home.ScreenAnalytics
import app.playback4.ForwardingAdapter
import app.playback4.PlayerContextWatcher
import app.playlist.cache.StreamCache
import app.premium3.PremiumChecker
import app.premium3.PremiumStatusHolder
import app.session3.ChannelFilterState
import app.session3.ChannelSortState
import app.session3.ContentAvailabilityUseCase
import app.ads3.OnPlayerStatusUpdateUseCase
import di.NowPlayingInfoHolder
import features.AppFeatures
import layout.ContentWidth
import app.channels.FilterKey
import app.content.availability.LockedState
import app.core2.MultiTypeDelegate
import app.filter.ChannelFilterOption
import app.lock.IsChannelLockedUseCase
import app.playlist.PlaylistEventHandler
import billing.BillingClient
import logging.Logger2
import usecases.SetAppActivityStatusUseCase

open class ChannelsViewModel : ViewModel() {

    @JvmField val logger = Logger2("ChannelsViewModel")
    private val mutableChannels = MutableLiveData<String?>()
    val channels = mutableChannels

    /** The screen title: the same live data as channels, where a filter's name is posted. */
    @JvmField
    val title: LiveData<String?> = mutableChannels

    /** The grid's column count, kept by the screen so other code can use the same grid size. */
    @JvmField
    var columnCount: Int = 0

    /** The position the sort popup's text is formatted with. */
    @JvmField
    var sortPosition: Int = 0
    private val mutableFilterStyle = MutableLiveData<Boolean>()
    @JvmField
    val filterStyle = mutableFilterStyle
    private val mutableShowPremium = MutableLiveData<Boolean>()
    private val mutableContent = MutableLiveData<ChannelsUpdate?>()
    @JvmField val content = mutableContent
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading
    private val mutableError = MutableLiveData<ChannelErrorState>()
    @JvmField val error = mutableError
    @JvmField var loadJob: Job? = null
    @JvmField var updateJob: Job? = null
    // The content width the list lays its grid out for: the screen seeds it from the width stream
    // and the width listener posts each change that differs from the last one.
    @JvmField val mutableContentWidth = MutableLiveData<ContentWidth>()
    @JvmField var currentContentWidth: ContentWidth? = null
    // Whether premium is active, for the list's upsell banner.
    @JvmField val premiumActive = MutableLiveData<Boolean>()
    lateinit var appFeatures: AppFeatures
    lateinit var getChannelStateUseCase: SetAppActivityStatusUseCase
    internal var filterSourceChannels: List<Channel>? = null
    lateinit var getFollowedChannelsUseCase: ObjectWrapper
    lateinit var onFollowedChannelsUpdateUseCase: ObjectWrapper
    lateinit var getSourceUseCase: ChannelFilterState
    private var followedChannels = emptyList<ChannelWithTrackInfo>()
    lateinit var firstProvider: ProviderFactory
    private var allChannels = emptyList<ChannelWithTrackInfo>()
    lateinit var secondProvider: ProviderFactory
    lateinit var channelCurrentTrackManager: StreamCache
    lateinit var onNowPlayingUpdateUseCase: NowPlayingInfoHolder
    lateinit var onDisplayNowPlayingInfoUpdateUseCase: NowPlayingInfoHolder
    lateinit var contentWidthStream: BillingClient
    lateinit var getChannelStyleUseCase: ScreenAnalytics
    lateinit var onContentWidthUpdateUseCase: PremiumChecker
    lateinit var getChannelsUseCase: ForwardingAdapter
    lateinit var onPremiumActiveUpdateUseCase: PremiumStatusHolder
    lateinit var onLockUpdateUseCase: LoginCompleteUseCase
    lateinit var getChannelFilterUseCase: GenericHolder
    lateinit var onContentUpdateUseCase: ChannelSortState
    lateinit var getContentAvailabilityUseCase: ContentAvailabilityUseCase
    lateinit var getContentFilterUseCase: ContentAvailabilityUseCase
    lateinit var getTodayFreeChannelsUseCase: MultiTypeDelegate
    lateinit var navigation: ChannelsNavigationListener
    private var filterChannels: List<Channel>? = null
    private var selectedChannels: List<Channel>? = null
    lateinit var isChannelLockedUseCase: IsChannelLockedUseCase
    lateinit var getPremiumStatusUseCase: PlayerContextWatcher
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase
    private var currentFilter: ChannelFilterOption? = null
    @JvmField val contentWidth: LiveData<ContentWidth> = mutableContentWidth
    private var showLockedChannels = true
    private var totalChannelCount = 0
    private var pageSize: Int? = null
    @JvmField val playerTrackListener = ChannelsEventAdapter(this, 0)
    @JvmField val contentWidthListener = PlaylistEventHandler(this, 8)
    @JvmField val followedUpdateListener = ChannelsEventAdapter(this, 2)
    @JvmField val nowPlayingListener = ChannelsEventAdapter(this, 1)
    @JvmField val premiumListener = ChannelsEventAdapter(this, 4)
    @JvmField val playerStatusListener = ChannelsEventAdapter(this, 3)

    /**
     * Returns true only while disconnected with a filter set. Any filter other than ChannelFilter
     * counts as supported; a ChannelFilter counts only if its key is one of the channel section
     * type keys.
     */
    private fun isFilterSupported(isConnected: Boolean): Boolean {
        @Suppress("NAME_SHADOWING") val currentFilter =
            if (!isConnected && this.currentFilter != null) {
                when (val currentFilter = this.currentFilter) {
                    !is ChannelFilter -> true
                    else -> {
                        FilterKey.`$VALUES`.map { it.key }
                            .contains(currentFilter.key)
                    }
                }
            } else {
                false
            }

        return currentFilter
    }

    private fun updateChannelList(
        list: List<ChannelWithTrackInfo>,
        channel: Channel,
        track: ChannelCurrentTrack?,
    ): List<ChannelWithTrackInfo> {
        // The first entry with the same channel id is replaced in place, so list order is kept. A
        // channel not yet present is appended at the end.
        val existingChannel = findChannelState(list, channel)
        // The current event and the airing-soon flag carry over from the existing entry. Live
        // status is recomputed from filterChannels.
        val newItem = ChannelWithTrackInfo(
            channel,
            existingChannel?.currentEvent,
            track,
            filterChannels?.any { it.id == channel.id } == true,
            existingChannel?.hasAiringEventSoon == true,
        )
        return if (existingChannel != null) {
            list.map { if (it == existingChannel) newItem else it }
        } else {
            list + newItem
        }
    }

    private fun findChannelState(
        list: List<ChannelWithTrackInfo>,
        channel: Channel?,
    ): ChannelWithTrackInfo? {
        return list.firstOrNull { it.channel.id == channel?.id }
    }

    /**
     * A null isPremium falls back to asking the lock use case about this channel.
     */
    open suspend fun getLockedState(
        channelState: ChannelWithTrackInfo,
        isPremium: Boolean?,
    ) = createChannelTableRow(
        channelState,
        showLockedChannels,
        isPremium ?: isChannelLockedUseCase(channelState.channel),
    )

    internal suspend fun loadContent() {
        if (filterSourceChannels == null) return

        mutableContent.setValue(
            ChannelsUpdated(
                when {
                    // The sectioned layout is used only in the limited lock state with a
                    // ChannelFilter whose key is a free channel filter. Every other case gets the
                    // followed-only layout.
                    getContentAvailabilityUseCase.repository.contentAvailability.value is LockedState &&
                        when (val filter = currentFilter) {
                            is ChannelFilter -> FilterKey.`$VALUES`.any {
                                it.key == filter.key
                            }

                            NoTitleFilter.instance -> false
                            else -> false
                        } -> {
                        buildSections()
                    }

                    else -> {
                        buildFollowedSection()
                    }
                },
            ),
        )
    }

    /**
     * Each listener is detached from its holder so that holder stops calling into this cleared
     * instance. In-flight jobs are cancelled for the same reason.
     */
    final override fun onCleared() {
        logger.debug("onCleared")
        onFollowedChannelsUpdateUseCase.removeListener(followedUpdateListener)
        loadJob?.cancel()
        updateJob?.cancel()
        channelCurrentTrackManager.listeners -= playerTrackListener as (Map<Long, ChannelCurrentTrack>) -> Unit
        contentWidthStream.removeListener(contentWidthListener)
        onPremiumActiveUpdateUseCase.removeListener(premiumListener)
        onDisplayNowPlayingInfoUpdateUseCase.displayNowPlayingInfoManager.listeners -=
            nowPlayingListener as (Boolean) -> Unit
        onPlayerStatusUpdateUseCase.removeListener(playerStatusListener)
    }

    suspend fun buildSections(): List<ChannelListItem> {
        return buildList {
            // A null value counts as showing, so the switcher appears until premium visibility is
            // explicitly false.
            if (mutableShowPremium.value != false) {
                add(ChannelDisplayMode.list)
            }
            add(ChannelDisplayMode.grid)

            val channelItems = allChannels.map { channelState ->
                getLockedState(channelState, isPremium = false)
            }
            addAll(channelItems)
            // With no pageSize the list is always treated as having more. Otherwise a partial last
            // page means more exist. For example, a pageSize of 20 with 45 items leaves 5, so the
            // continuation is added; 40 items, or none, leaves 0, so it is not.
            val hasMoreChannels = pageSize?.let {
                channelItems.size % it > 0
            } ?: true
            if (hasMoreChannels) {
                add(ActionTileItem.INSTANCE)
            }
            val isAllChannelsVisible =
                getContentAvailabilityUseCase.repository.contentAvailability.value == UnlockedState.INSTANCE

            // The heading is shown at every width only when all channels are visible or more can
            // load. Otherwise it is limited to small widths.
            val isChannelHeaderVisible = isAllChannelsVisible || hasMoreChannels

            add(
                PremiumChannelsHeading(
                    isAllChannelsVisible,
                    !isChannelHeaderVisible,
                ),
            )
            // Followed channels whose key is already among the selected channels are dropped, so
            // no channel appears in both sections.
            val followedChannelsList = followedChannels.filter { startFiltered ->
                selectedChannels?.any { it.key == startFiltered.channel.key } != true
            }
            // Passing null for isPremium makes each followed row ask the lock use case.
            addAll(followedChannelsList.map { getLockedState(it, null) })
        }
    }

    suspend fun buildFollowedSection(): List<ChannelListItem> = buildList {
        // The switcher is added only above a non-empty followed list.
        if (mutableShowPremium.value != false) {
            if (followedChannels.isNotEmpty()) {
                add(ChannelDisplayMode.list)
            }
        }
        addAll(followedChannels.map { getLockedState(it, null) })
    }

    suspend fun loadTodayFreeChannels(): List<Channel>? {
        // Today's free channels are fetched only in the limited lock state. In any other state the
        // result is null.
        val todayFree = if (getContentAvailabilityUseCase.repository.contentAvailability.value is LockedState) {
            when (val freeChannels = getTodayFreeChannelsUseCase.execute() as Outcome<List<Channel>>) {
                is Outcome.Success -> freeChannels.value
                is Outcome.Failure -> {
                    // A fetch failure is posted to content and treated as having no free channels.
                    mutableContent.setValue(ChannelsError.instance)
                    null
                }
            }
        } else {
            null
        }
        // The count changes only when a list was obtained, so a failure or unlocked state keeps
        // the previous total.
        todayFree?.let { totalChannelCount = it.size }

        return todayFree
    }

    private fun mapChannels(
        channels: List<Channel>?,
        currentEvents: List<UpcomingEvent>?,
        upcomingEvents: List<UpcomingEvent>?,
    ) : List<ChannelWithTrackInfo> {
        // A null channel list maps to an empty list. The current track is taken by id from the
        // followed list as it stands at call time, else from the selected list.
        return channels?.map { channel: Channel ->
            ChannelWithTrackInfo(
                channel,
                currentEvents?.firstOrNull { event: UpcomingEvent ->
                    event.show?.channels?.any {
                        it.id == channel.id
                    } == true
                },
                findChannelState(followedChannels, channel)?.channelCurrentTrack
                    ?: findChannelState(allChannels, channel)?.channelCurrentTrack,
                filterChannels?.any { it.id == channel.id } == true,
                upcomingEvents?.any { event: UpcomingEvent ->
                    event.show?.channels?.any {
                        it.id == channel.id
                    } == true
                } == true,
            )
        } ?: emptyList()
    }

    // The channels sync frame (Java) resumes the refresh under this name.
    suspend fun refreshChannels() = refreshContent()

    suspend fun refreshContent() {
        // This may be null, which then clears allChannels through setChannels.
        selectedChannels = loadTodayFreeChannels()
        filterSourceChannels?.let {
            setChannels(
                followedChannels = it,
                selectedChannels = selectedChannels,
            )
        }
    }

    // The list's load (ViewModelStartContinuation): the channels of the source and today's free
    // ones, then the rows built from both. A failed load posts the error state, which the screen
    // tells once.
    internal suspend fun start(source: ChannelFilterOption) {
        currentFilter = source
        when (val result = loadChannels(source)) {
            is Outcome.Success -> setChannels(followedChannels = result.value, selectedChannels = loadTodayFreeChannels())
            is Outcome.Failure -> mutableContent.setValue(ChannelsError.instance)
        }
    }

    // The rows change with the content lock (ContentAvailabilityContinuation, the screen's load
    // job): today's free channels are fetched for a locked member and the rows built again, as the
    // refresh does, for each lock state.
    internal suspend fun observeContentAvailability() {
        getContentAvailabilityUseCase.repository.contentAvailability.collect { refreshContent() }
    }

    // Today's free channels change from day to day, so they are fetched again each time the app
    // becomes active (AppActivityStatusContinuation, the screen's update job).
    internal suspend fun observeAppActivity() {
        getChannelStateUseCase.statusManager.state.collect {
            if (it == AppLifecycleState.ACTIVE) refreshContent()
        }
    }

    // A followed channel dragged to a new place (FollowedChannelReorderContinuation): the rows
    // follow at once, and the new order is saved only when the drag ends.
    internal suspend fun moveFollowedChannel(fromPosition: Int, toPosition: Int) {
        // The positions are the list's, which starts with the switcher row while that shows.
        val offset = if (mutableShowPremium.value != false && followedChannels.isNotEmpty()) 1 else 0
        val from = fromPosition - offset
        val to = toPosition - offset
        val channels = filterSourceChannels ?: return
        if (from == to || from !in channels.indices || to !in channels.indices || channels.size != followedChannels.size) return
        filterSourceChannels = channels.toMutableList().apply { add(to, removeAt(from)) }
        followedChannels = followedChannels.toMutableList().apply { add(to, removeAt(from)) }
        loadContent()
    }

    // The listeners' launches (ChannelsEventAdapter) run these, one for each source of change.
    internal suspend fun onChannelTracksUpdate(channelsToTracks: Map<Long, ChannelCurrentTrack>) {
        applyChannelUpdates(channelsToTracks, filterSourceChannels, selectedChannels)
        loadContent()
    }

    // Rows are rebuilt so they show or hide what is playing now.
    internal suspend fun onNowPlayingDisplayUpdate(@Suppress("UNUSED_PARAMETER") isDisplayed: Boolean) {
        loadContent()
    }

    internal suspend fun onFollowedChannelsUpdate(followed: List<Channel>) {
        // Only the followed list takes the new list; a filter's list (loadChannels' other branch)
        // keeps its own channels.
        if (currentFilter == null || currentFilter is ChannelFilter) return
        setChannels(followedChannels = followed, selectedChannels = selectedChannels)
    }

    // A new player status can change which channels are locked, and lock state is worked out
    // while the rows are built.
    internal suspend fun onPlayerStatusUpdate(@Suppress("UNUSED_PARAMETER") status: TrackPlayerStatus?) {
        loadContent()
    }

    // The premium upsell shows only while premium is not active; today's free channels depend on
    // the lock state as well, so they are loaded again.
    internal suspend fun onPremiumActiveUpdate(isPremium: Boolean) {
        premiumActive.value = isPremium
        mutableShowPremium.value = !isPremium
        refreshContent()
    }

    private fun applyChannelUpdates(
        updated: Map<Long, ChannelCurrentTrack>,
        followedChannels: List<Channel>?,
        allChannels: List<Channel>?,
    ) {
        // One track update may touch both lists when a channel is both followed and selected.
        updated.forEach { (channelId, track) ->
            followedChannels?.find { it.id == channelId }?.let { channel ->
                this.followedChannels = updateChannelList(
                    list = this.followedChannels,
                    channel = channel,
                    track = track,
                )
            }
            allChannels?.find { it.id == channelId }?.let { channel ->
                this.allChannels = updateChannelList(
                    list = this.allChannels,
                    channel = channel,
                    track = track,
                )
            }
        }
    }

    suspend fun setChannels(
        followedChannels: List<Channel>?,
        selectedChannels: List<Channel>?,
    ) {
        filterSourceChannels = followedChannels
        this.selectedChannels = selectedChannels
        // Tracks must be merged into the current state before the remapping below. The remap reads
        // tracks back from this.followedChannels, so reversing the order would drop the fresh
        // tracks.
        applyChannelUpdates(
            updated = channelCurrentTrackManager.getOrFetchEntries(),
            followedChannels = filterSourceChannels,
            allChannels = selectedChannels,
        )
        // Empty event lists leave every row with no current event and no airing-soon flag.
        this.followedChannels = mapChannels(
            channels = followedChannels,
            currentEvents = emptyList(),
            upcomingEvents = emptyList(),
        )
        // This runs after followedChannels is reassigned, so selected channels pick up tracks from
        // the new followed rows.
        allChannels = mapChannels(
            channels = selectedChannels,
            currentEvents = emptyList(),
            upcomingEvents = emptyList(),
        )
        // Content is built only after both lists are remapped, so sections never mix old and new
        // rows.
        loadContent()
        // Reading the property fails when the features were never injected.
        appFeatures
    }

    private suspend fun loadChannels(source: ChannelFilterOption): Outcome<List<Channel>?> {
        logger.debug("Loading channels for source: $source")
        return when (source) {
            is ChannelFilter -> {
                when (val showsForYou = getChannelFilterUseCase.getChannelFilter(source.key)) {
                    is Outcome.Success -> {
                        val value = showsForYou.value as app.channels.ChannelFilter?
                        if (value != null) {
                            // The filter's name is posted as the screen title.
                            mutableChannels.setValue(value.name)
                        } else {
                            // A missing filter posts an error and leaves the screen. A Success
                            // with null channels is still returned, not a Failure.
                            mutableError.setValue(ChannelErrorState.UNKNOWN_STYLE_FILTER)
                            navigation.navigateBack()
                        }

                        Outcome.Success(value?.channels)
                    }

                    is Outcome.Failure -> {
                        logger.error(
                            "Failed to get channel filter '${source.key}",
                            showsForYou.exception,
                        )
                        Outcome.Failure(showsForYou.exception)
                    }
                }
            }

            // Followed-channel results, failure included, pass through unchanged after logging.
            else -> {
                val showsForYou = getFollowedChannelsUseCase()
                if (showsForYou is Outcome.Failure) {
                    logger.error("Failed to get followed channels", showsForYou.exception)
                }
                showsForYou
            }
        }
    }

    /** The app came back to the foreground: the content is refreshed. */
    suspend fun refresh() = refreshContent()

    companion object {
        /** The channel list load's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun loadChannels(viewModel: ChannelsViewModel, source: ChannelFilterOption) = viewModel.loadChannels(source)

        /** The content load's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun loadContent(viewModel: ChannelsViewModel) = viewModel.loadContent()
    }
}
