package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.AdUseCase
import app.analytics.CleverTapTracker
import analytics.PlayerAnalytics
import providers.PlayerInfoProvider
import analytics.AnalyticsTracker as EventTracker
import app.banner.BuildCompanionBannerDataUseCase
import app.bridge.ObjectWrapper
import app.vote.FunctionAdapter as ListenerCallback
import app.cast.CastUseCase
import app.cast.CastProvider as CastStatusRepository
import app.support.GetCurrentlyAiringChannelEventUseCase
import app.player.FollowToggleHandler
import app.player.FollowState as ToggleAction
import app.player.MediaPlayerController as PlayerStateResult
import billing.BillingClient as PlayerSlideRequestSink
import app.content.availability.ContentLockState
import app.player.monitor.AlbumPlaybackSource as ChannelPlayerContext
import app.player.monitor.EmptyPlayerContext
import app.context.LivePlaybackState
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent as PlaylistPlayerContext
import app.player.monitor.ShowEpisodePlayerContext
import app.core2.ProviderFactory
import app.features.FeatureFlags
import app.freechannels.ChannelFreeTodayUseCase
import app.jobs.SerialJobLauncher
import logging.Logger2
import app.model2.ShowContextData as AiringShowEpisode
import app.model2.ChannelContextData as ChannelEpisode
import app.model2.PremiumAdSlot
import app.model2.ShowEpisode
import app.model2.Track
import app.model2.ContextData
import app.schedule.UpcomingEvent
import app.navigation.RemoveAdsNavigator
import app.playback.CurrentlyPlayingUseCase
import app.playback.TrackPlaybackUseCase
import app.data.network.GenericHolder as FollowChannelUseCase
import app.playback4.FollowPlaylistUseCase
import app.core3.UnfollowShowUseCase as FollowShowUseCase
import app.playback4.ForwardingAdapter
import app.playback4.PlaylistUseCases
import app.core4.LoginCompleteUseCase
import app.player.slide.PlayerSlideRequest
import app.player.slide.PlayerSlideState
import app.premium3.PremiumStatusHolder
import app.premium3.PremiumChecker as PremiumUseCase
import app.follow.ListenerHost as FollowedChannelsRepository
import app.follow.FollowSync as FollowedPlaylistsRepository
import app.schedule.Show
import app.session3.ContentAvailabilityUseCase
import app.share.ShareLauncher
import app.shows.BelleTixChecker
import app.shows.UpcomingEventsLoader
import app.skip.model.SkipDecision
import app.skip.model.SkipDisabled
import app.skip.model.SkipHidden
import app.skip.model.TrackSkippingManager as SkipRulesetRepository
import app.sleeptimer.SleepTimer
import app.tracking.TrackingUseCase
import app.ui.wrapper.TaggedWrapper
import app.actions.ToggleAction as ChannelContextData
import app.player.ChannelHolder as ChannelContextDataStub
import app.player.InfoHolder as ShowContextDataStub
import app.player.PlaylistHolder as PlaylistContextDataStub
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.track.votes.ToggleLikeUseCase
import app.track.votes.ToggleDislikeUseCase
import app.playback4.PlayerContextWatcher

@HiltViewModel
class ExpandedPlayerViewModel @Inject constructor() : PlayerViewModel() {

    internal suspend fun fetchTrackVote(): Enum<*> {
        return this.getTrackVoteUseCase.resolveVoteDirection(currentChannel?.track)
    }

    @Inject
    lateinit var getCurrentlyAiringChannelEventUseCase: GetCurrentlyAiringChannelEventUseCase

    @Inject
    lateinit var followPlaylistUseCase: FollowPlaylistUseCase

    @Inject
    lateinit var castUseCase: CastUseCase

    @Inject
    lateinit var trackingUseCase: TrackingUseCase

    @Inject
    lateinit var getTrackVoteUseCase: ProviderFactory

    @Inject
    lateinit var sendTapCompanionBannerAnalyticsUseCase: ObjectWrapper

    @Inject
    lateinit var pushAnalytics: PlayerAnalytics

    @Inject
    lateinit var isFollowingShowUseCase: BelleTixChecker

    @Inject
    lateinit var isPlaylistFollowedUseCase: ForwardingAdapter

    @Inject
    lateinit var onFollowedChannelsUpdateUseCase: ObjectWrapper

    @Inject
    lateinit var isChannelFollowedUseCase: FeatureFlags

    @Inject
    lateinit var followChannelUseCase: FollowChannelUseCase

    @Inject
    lateinit var followShowUseCase: FollowShowUseCase

    // The follow toggle's undo side of the three follow use cases.
    lateinit var unfollowChannelUseCase: LoginCompleteUseCase

    lateinit var unfollowPlaylistUseCase: PlaylistUseCases

    lateinit var unfollowShowUseCase: FollowShowUseCase

    @Inject
    lateinit var onPremiumActiveUpdateUseCase: PremiumStatusHolder

    @Inject
    lateinit var onCastStatusUpdatedUseCase: ForwardingAdapter

    @Inject
    lateinit var onSkipRulesetUpdateUseCase: ForwardingAdapter

    @Inject
    lateinit var adUseCase: AdUseCase

    @Inject
    lateinit var showInterstitialAdUseCase: AdUseCase

    @Inject
    lateinit var currentlyPlayingUseCase: CurrentlyPlayingUseCase

    var removeAdsNavigator: RemoveAdsNavigator? = null

    @Inject
    lateinit var trackPlaybackUseCase: TrackPlaybackUseCase

    @Inject
    lateinit var premiumUseCase: PremiumUseCase

    @Inject
    lateinit var shareLauncher: ShareLauncher

    @Inject
    lateinit var getContentAvailabilityUseCase: ContentAvailabilityUseCase

    @Inject
    lateinit var isChannelFreeTodayUseCase: ChannelFreeTodayUseCase

    @Inject
    lateinit var buildCompanionBannerDataUseCase: BuildCompanionBannerDataUseCase

    @Inject
    lateinit var isFollowingShowUseCaseHolder: Unit

    @Inject
    lateinit var sleepTimer: SleepTimer

    @Inject
    lateinit var onFollowedPlaylistsUpdateUseCase: TaggedWrapper

    @Inject
    lateinit var onBelleTixUpdateUseCase: UpcomingEventsLoader

    @Inject
    lateinit var playerSlideRequestSink: PlayerSlideRequestSink

    // The expanded player fragment injects these, from what the activity component builds.
    lateinit var toggleLikeUseCase: ToggleLikeUseCase

    lateinit var toggleDislikeUseCase: ToggleDislikeUseCase

    // The fragment hands one account navigation on under both names each time its view is made.
    @JvmField var accountNavigation: app.navigation.AccountNavigation? = null

    @JvmField var navigation: app.navigation.AccountNavigation? = null

    // The cast session's state, as the fragment hands it on.
    lateinit var castInfoProvider: PlayerInfoProvider

    // Injected with the player's dependencies; the settings screens share this repository.
    @JvmField var settingsRepository: settingsrepo.SettingsRepository? = null

    // The skip ruleset for the skip control (PurchaseFlowHolder's mode 6), as the fragment hands it
    // in; the skip loader reads it.
    lateinit var getSkipRulesetUseCase: app.di.providers.PurchaseFlowHolder

    // Set by the fragment as it attaches: today's free channels and the app's build info.
    @JvmField var todayFreeChannelsProvider: freechannels.TodayFreeChannelsProvider? = null
    @JvmField var appConfig: app.playback2.AndroidBuildInfo? = null

    // The premium check the fragment injects as premiumUseCase; the skip loader reads it under
    // this name.
    internal val premiumActiveUseCase: PremiumUseCase get() = premiumUseCase

    // The open-content action opens what plays through the navigation the fragment hands in; with
    // none it only collapses the player.
    internal val removeAdsDialogUseCase: PlayerContentNavigator?
        get() = navigation?.let { PlayerContentNavigator(it.getNavController) }

    // The open-content action reads the player context use case under this name.
    internal val getPlayerContextUseCase: PlayerContextWatcher get() = playerContextUseCase

    private val onFollowedPlaylistsChangedListener = PlaybackUpdateLambda(this, 1)
    private val onBelleTixChangedListener = PlaybackUpdateLambda(this, 2)
    private val onFollowedChannelsChangedListener = PlaybackUpdateLambda(this, 0)

    private val onSkipRulesetChangedListener = PlaybackUpdateLambda(this, 4)

    @JvmField internal val mutableCompanionBannerLiveData = MutableLiveData<Any?>()

    val companionBannerLiveData: LiveData<Any?> = mutableCompanionBannerLiveData

    private val mutableFollowChannelState = MutableLiveData<ToggleAction>()

    val followChannelStateLiveData: LiveData<ToggleAction> = mutableFollowChannelState

    private val mutableFollowShowState = MutableLiveData<ToggleAction>()

    val followShowStateLiveData: LiveData<ToggleAction> = mutableFollowShowState

    private val onNetworkChangedListener = Observer<PlaybackState> { viewModelScope.launch { updateChannelState() } }

    private val onPremiumActiveChangedListener = PlaybackUpdateLambda(this, 3)

    private val onCastStatusChangedListener = ChannelEventCallback(this, 0)

    internal var playbackDisplayState: SkipDecision = SkipHidden.INSTANCE

    @JvmField internal val mutablePlaylistFollowLiveData = MutableLiveData<Any?>()

    val playlistFollowLiveData: LiveData<Any?> = mutablePlaylistFollowLiveData

    // The player flag coroutine (Java) posts the premium flag here, and the cast button (Java)
    // reads it.
    @JvmField
    internal val mutableSleepTimerStateLiveData = MutableLiveData<Boolean?>()

    @JvmField
    val sleepTimerStateLiveData: LiveData<Boolean?> = mutableSleepTimerStateLiveData

    // The fragment and its observers read the same state under this name.
    @JvmField val sleepTimerState: LiveData<Boolean?> = mutableSleepTimerStateLiveData

    internal val mutableLiveChannelStateLiveData = MutableLiveData<Any?>()

    val liveChannelStateLiveData: LiveData<Any?> = mutableLiveChannelStateLiveData

    /**
     * Launchers are created on first follow toggle, not at construction.
     */
    private val channelFollowHandlerLazy: Lazy<SerialJobLauncher> = lazy(FollowLauncherFactory(this, 0))

    private val playlistFollowHandlerLazy: Lazy<SerialJobLauncher> = lazy(FollowLauncherFactory(this, 1))

    private val showFollowHandlerLazy: Lazy<SerialJobLauncher> = lazy(FollowLauncherFactory(this, 2))

    internal val mutableRemoveAdsStateLiveData = MutableLiveData<Any?>()

    val removeAdsStateLiveData: LiveData<Any?> = mutableRemoveAdsStateLiveData

    // The skip state updaters publish the track's vote into the same live data under this name.
    internal val _trackSkipState: MutableLiveData<Any?> get() = mutableRemoveAdsStateLiveData

    override val logger = Logger2("ExpandedPlayerViewModel")

    // The skip loader and the cast status coroutine (Java) log under this name through the view
    // model's own logger, so it is declared after it.
    @JvmField internal val logger2: Logger2 = logger

    // The player's displayed status, under the name the live banner's observer watches it by.
    internal val playbackState: LiveData<PlaybackState> get() = playerStatus

    var channelChanged: Boolean = false

    // Whether the expanded player shows the track's title and artist; the on-air label is updated
    // either way.
    @JvmField
    var showTrackInfo: Boolean = true

    // The follow checks (Java coroutines) read the content and the context as fields.
    @JvmField
    internal var currentContent: Show? = null

    @JvmField
    internal var playbackContent: PlayerContext? = null

    internal var currentChannel: PremiumAdSlot? = null

    // The recent tracks the listening history load publishes; the artwork pager reads them as its
    // slots.
    internal val recentTracks: LiveData<List<PremiumAdSlot>> get() = refresh

    val slots: LiveData<List<PremiumAdSlot>> get() = refresh

    // The fragment observes the player's state under its own names, one for each observer kind:
    // the track and context shown, the playback status, the elapsed time, the recent tracks, the
    // skip decision, the show's and the channel's follow states, the track's vote and the player's
    // messages.
    @JvmField val trackDisplayInfo: LiveData<TrackDisplayInfo?> = lockState

    @JvmField val contextDisplayInfo: LiveData<PlayerContextDisplayInfo?> = contextInfo

    @JvmField val playerError: LiveData<PlaybackState> = playerStatus

    @JvmField val skipInfo: LiveData<TrackElapsedTimeInfo?> = slideInfo

    @JvmField val playerContext: LiveData<List<PremiumAdSlot>> = refresh

    @JvmField val dislikeState: LiveData<Any?> = mutableLiveChannelStateLiveData

    @JvmField val toastEvent: LiveData<ToggleAction> = mutableFollowShowState

    @JvmField val shareEvent: LiveData<ToggleAction> = mutableFollowChannelState

    @JvmField val bannerAdEvent: LiveData<Any?> = mutableRemoveAdsStateLiveData

    @JvmField val castState: LiveData<PlayerStateResult?> = playerState

    // The cast route (the cast status coroutine posts it here) and the sleep timer's remaining
    // time (posted on each tick), as the fragment observes them.
    @JvmField val dialogEvent: LiveData<Any?> = mutableCompanionBannerLiveData

    @JvmField val likeState: LiveData<Any?> = mutablePlaylistFollowLiveData

    // Like, dislike, share and listen again need a current track.
    fun hasActiveChannel(): Boolean = currentChannel != null

    // The artwork stack shows the recent tracks, which the refresh value carries here: a refresh
    // on a new context hands the tracks on again rather than emptying the stack.
    override fun refreshContent() {
        mutableRefresh.value = mutableRefresh.value ?: emptyList()
    }

    fun getTrackTitle(): String? = currentChannel?.track?.title

    // The expanded player starts its listeners under this name, once its first observers are on.
    fun initialize() {
        startListening()
    }

    /**
     * The offline branches report that the follow or unfollow could not be done, so the caller
     * shows a failure instead of a changed state.
     */
    internal fun mapFollowResult(result: ChannelContextData, follow: Boolean, online: Boolean): PlayerStateResult {
        return when (result) {
            is ChannelContextDataStub -> if (follow) {
                if (online) PlayerStateResult.FOLLOWED_CHANNEL else PlayerStateResult.UNABLE_TO_FOLLOW_CHANNEL
            } else {
                if (online) PlayerStateResult.UNFOLLOWED_CHANNEL else PlayerStateResult.UNABLE_TO_UNFOLLOW_CHANNEL
            }
            is PlaylistContextDataStub -> if (follow) {
                if (online) PlayerStateResult.FOLLOWED_PLAYLIST else PlayerStateResult.UNABLE_TO_FOLLOW_PLAYLIST
            } else {
                if (online) PlayerStateResult.UNFOLLOWED_PLAYLIST else PlayerStateResult.UNABLE_TO_UNFOLLOW_PLAYLIST
            }
            is ShowContextDataStub -> if (follow) {
                if (online) PlayerStateResult.FOLLOWED_SHOW else PlayerStateResult.UNABLE_TO_FOLLOW_SHOW
            } else {
                if (online) PlayerStateResult.UNFOLLOWED_SHOW else PlayerStateResult.UNABLE_TO_UNFOLLOW_SHOW
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A restricted live channel forces the disabled decision regardless of what was stored in
     * playbackDisplayState.
     */
    suspend fun resolveLiveBannerState(): SkipDecision {
        return if (isRestrictedLiveChannel()) SkipDisabled.INSTANCE else playbackDisplayState
    }

    // For a live channel item, swaps in the show currently airing for the given track, if any.
    internal suspend fun enrichWithAiringEvent(show: ContextData, trackId: Track): ContextData {
        if (show !is ChannelEpisode) return show
        val info = isPlayingLiveUseCase.delegate as LivePlaybackState
        if (!info.isLive()) return show
        val event = getCurrentlyAiringChannelEventUseCase.getCurrentlyAiringEvent().getOrNull() as UpcomingEvent? ?: return show
        val show2 = event.toPlayableItem(trackId) ?: return show
        return AiringShowEpisode(show2)
    }

    /**
     * A missing airing show falls back to channel-only binding, which hides the show follow state.
     */
    internal suspend fun handlePlayerContent(content: PlayerContext?) {
        when (content) {
            is ChannelPlayerContext -> {
                val event = getCurrentlyAiringChannelEventUseCase.getCurrentlyAiringEvent().getOrNull() as UpcomingEvent?
                val show = event?.show
                if (show == null) {
                    bindChannel(content)
                } else {
                    bindChannelWithShow(content, show)
                }
            }
            is PlaylistPlayerContext -> bindPlaylist(content)
            is ShowEpisodePlayerContext -> bindShow(content)
            else -> {
                // Any other content, including null and the empty context, hides both toggles and
                // detaches all follow listeners.
                currentContent = null
                val hidden = ToggleAction.HIDDEN
                mutableFollowChannelState.value = hidden
                mutableFollowShowState.value = hidden
                onBelleTixUpdateUseCase.removeListener(onBelleTixChangedListener)
                onFollowedChannelsUpdateUseCase.removeListener(onFollowedChannelsChangedListener)
                onFollowedPlaylistsUpdateUseCase.removeListener(onFollowedPlaylistsChangedListener)
            }
        }
    }

    /**
     * Prefers the airing show bound with a channel; otherwise only a show episode context supplies
     * an id, and other content gives null.
     */
    fun getContentId(): String? {
        val slug = currentContent?.slug
        if (slug != null) {
            return slug
        }
        val contentRef = playbackContent
        val episodeContent = contentRef as? ShowEpisodePlayerContext ?: return null
        return episodeContent.show?.slug
    }

    /**
     * Premium users never see the banner. Outside live playback a hidden state stays hidden and
     * anything else becomes disabled; during live playback a playing state defers to
     * resolveLiveBannerState, and otherwise the last decision is kept.
     */
    internal suspend fun resolveDisplayState(): SkipDecision {
        if (premiumStatusUseCase.isPremium()) {
            return SkipHidden.INSTANCE
        }
        val state = playerStatus.value
        if (state == null || !isPlayingLive()) {
            if (playbackDisplayState is SkipHidden) {
                return SkipHidden.INSTANCE
            }
        } else {
            if (playerStatus.value == PlaybackState.PLAYING) {
                return resolveLiveBannerState()
            }
            if (playbackDisplayState is SkipDisabled) {
                return SkipDisabled.INSTANCE
            }
            if (playbackDisplayState is SkipHidden) {
                return SkipHidden.INSTANCE
            }
        }
        // Reached for any stored decision other than hidden or disabled, so such decisions
        // collapse to disabled here.
        return SkipDisabled.INSTANCE
    }

    // True while a locked user is playing a live channel that is not free today.
    suspend fun isRestrictedLiveChannel(): Boolean {
        // Any lock state that is not a ContentLockState counts as unrestricted, so every later
        // check is skipped.
        if (getContentAvailabilityUseCase.repository.lockState !is ContentLockState) {
            return false
        }
        if (!(isPlayingLiveUseCase.delegate as LivePlaybackState).isLive()) {
            return false
        }
        // Reads the content from the repository rather than playbackContent, so it may differ from
        // the value last passed to onContentChanged.
        val channelContent = playerContextUseCase.contextHolder.current() as? ChannelPlayerContext ?: return false
        return !isChannelFreeTodayUseCase.isFreeToday(channelContent.channel)
    }

    fun isPlayingLive(): Boolean {
        val content = playbackContent
        // Live here means some non-empty content plus a current track id; a null track set by
        // onPlaybackStopped makes this false.
        return content != null && content != EmptyPlayerContext && currentChannel?.track != null
    }

    /**
     * The player is collapsed before navigating so the remove-ads screen is not shown under the
     * expanded player.
     */
    fun onRemoveAdsClicked(fromCompanionBanner: Boolean) {
        collapsePlayer()
        if (fromCompanionBanner) {
            (sendTapCompanionBannerAnalyticsUseCase.delegate as EventTracker)
                .logEvent("Audio_AdBlock_Interaction", mapOf("Action" to "TapCompanionBanner"))
        }
        pushAnalytics.logEvent("Remove Ads Tapped", emptyMap<String, Any>())
        removeAdsNavigator?.navigate()
    }

    // The remove-ads taps of the ad area: the offline (fallback) banner's, or the companion
    // banner's, which is also reported as a companion banner interaction.
    fun onRemoveAdsTapped(isOffline: Boolean) {
        onRemoveAdsClicked(!isOffline)
    }

    fun updateFollowState(followed: Boolean?) {
        mutableFollowChannelState.value = when (followed) {
            null -> ToggleAction.HIDDEN
            true -> ToggleAction.ON
            false -> ToggleAction.OFF
        }
    }

    fun updateShowFollowState(followed: Boolean?) {
        mutableFollowShowState.value = when (followed) {
            null -> ToggleAction.HIDDEN
            true -> ToggleAction.ON
            false -> ToggleAction.OFF
        }
    }

    /**
     * Stores the track first so later checks such as isPlayingLive see the new value even if the
     * method returns early.
     */
    fun onTrackChanged(track: PremiumAdSlot?) {
        currentChannel = track
        if (track == null) {
            // A null track is always treated as a channel change, and the track refresh task is
            // skipped.
            channelChanged = true
            viewModelScope.launch(block = TrackChangedTask(null, this, true))
            return
        }
        // With no recent tracks loaded yet, nothing is launched and channelChanged keeps its
        // previous value.
        val tracks = recentTracks.value ?: return
        if (tracks.isNotEmpty()) {
            // True when the new track matches the newest recent track; with an empty list this
            // stays unchanged and only the refresh task runs.
            channelChanged = tracks.first().track.id == track.track.id
            viewModelScope.launch(block = TrackChangedTask(null, this, channelChanged))
        }
        viewModelScope.launch(block = TrackRefreshTask(this, null))
    }

    // The channel, show and playlist unfollows under the names their resume frames
    // (PlayerFetchContinuation, PlayerRefreshContinuation, PlayerLoadContinuation) call: the toggle runs at once, outside the serial launchers.
    suspend fun unfollowChannel(target: ChannelContextDataStub) = FollowToggleHandler(this, false, target)()

    suspend fun unfollowShow(target: ShowContextDataStub) = FollowToggleHandler(this, false, target)()

    suspend fun updatePlaylistFollow(target: PlaylistContextDataStub) = FollowToggleHandler(this, false, target)()

    /**
     * Each target type has its own serial launcher, so repeated taps on one target run in order
     * while different targets do not wait on each other.
     */
    fun toggleFollow(follow: Boolean, target: ChannelContextData) {
        val launcher = when (target) {
            is ChannelContextDataStub -> channelFollowHandlerLazy.value
            is PlaylistContextDataStub -> playlistFollowHandlerLazy.value
            is ShowContextDataStub -> showFollowHandlerLazy.value
            else -> throw NoWhenBranchMatchedException()
        }
        launcher.submit { FollowToggleHandler(this, follow, target)() }
    }

    /**
     * Shows both the channel and show follow states, so both the channel and show listeners are
     * attached and only the playlist one is removed.
     */
    suspend fun bindChannelWithShow(content: ChannelPlayerContext, show: Show) {
        currentContent = show
        val channelFollowed = isChannelFollowedUseCase.memberSessionChecker.isUserInSession(content.channel)
        updateFollowState(channelFollowed)
        val showFollowed = isFollowingShowUseCase.isFollowed(show)
        updateShowFollowState(showFollowed)
        onFollowedPlaylistsUpdateUseCase.removeListener(onFollowedPlaylistsChangedListener)
        val channelsRepository = onFollowedChannelsUpdateUseCase.delegate as FollowedChannelsRepository
        // Added directly to the listener collection, so binding the same context again may
        // register the callback more than once.
        channelsRepository.listeners.add(ListenerCallback(3, onFollowedChannelsChangedListener))
        onBelleTixUpdateUseCase.addListener(onBelleTixChangedListener)
    }

    /**
     * The channel follow state uses the channel listener; show and playlist listeners are dropped
     * so their updates cannot overwrite these toggles.
     */
    suspend fun bindChannel(content: ChannelPlayerContext) {
        currentContent = null
        updateShowFollowState(null)
        val channelFollowed = isChannelFollowedUseCase.memberSessionChecker.isUserInSession(content.channel)
        updateFollowState(channelFollowed)
        onFollowedPlaylistsUpdateUseCase.removeListener(onFollowedPlaylistsChangedListener)
        onBelleTixUpdateUseCase.removeListener(onBelleTixChangedListener)
        val channelsRepository = onFollowedChannelsUpdateUseCase.delegate as FollowedChannelsRepository
        channelsRepository.listeners.add(ListenerCallback(3, onFollowedChannelsChangedListener))
    }

    /**
     * Show episodes have no channel toggle, so the channel state is hidden and only the show
     * listener stays attached.
     */
    suspend fun bindShow(content: ShowEpisodePlayerContext) {
        currentContent = null
        updateFollowState(null)
        val showFollowed = isFollowingShowUseCase.isFollowed(content.show)
        updateShowFollowState(showFollowed)
        onFollowedChannelsUpdateUseCase.removeListener(onFollowedChannelsChangedListener)
        onFollowedPlaylistsUpdateUseCase.removeListener(onFollowedPlaylistsChangedListener)
        onBelleTixUpdateUseCase.addListener(onBelleTixChangedListener)
    }

    /**
     * The playlist follow result is written to the channel toggle state, which the playlist
     * listener then keeps current.
     */
    suspend fun bindPlaylist(content: PlaylistPlayerContext) {
        currentContent = null
        updateShowFollowState(null)
        val playlistFollowed = (isPlaylistFollowedUseCase.delegate as FollowedPlaylistsRepository)
            .isFollowing(content.playlist)
        updateFollowState(playlistFollowed)
        onFollowedChannelsUpdateUseCase.removeListener(onFollowedChannelsChangedListener)
        onBelleTixUpdateUseCase.removeListener(onBelleTixChangedListener)
        val playlistsRepository = onFollowedPlaylistsUpdateUseCase.delegate as FollowedPlaylistsRepository
        playlistsRepository.pending.add(ListenerCallback(4, onFollowedPlaylistsChangedListener))
    }

    /**
     * Clearing stops observation and also removes the show listener added by the bind methods,
     * along with the channel and playlist ones.
     */
    override fun onCleared() {
        stopListening()
        onBelleTixUpdateUseCase.removeListener(onBelleTixChangedListener)
    }

    override fun onPlaybackStopped() {
        super.onPlaybackStopped()
        onTrackChanged(null)
    }

    override fun stopListening() {
        super.stopListening()
        // Must match the observeForever call in startObserving; without this removal the LiveData
        // keeps a reference to this view model after it is cleared.
        playbackState.removeObserver(onNetworkChangedListener)
        onPremiumActiveUpdateUseCase.removeListener(onPremiumActiveChangedListener)
        onFollowedChannelsUpdateUseCase.removeListener(onFollowedChannelsChangedListener)
        onFollowedPlaylistsUpdateUseCase.removeListener(onFollowedPlaylistsChangedListener)
        // The listener sets are replaced with a copy minus the callback rather than edited in
        // place, so the same pattern must be kept in startObserving to pair each add with this
        // removal.
        val castRepository = onCastStatusUpdatedUseCase.delegate as CastStatusRepository
        castRepository.listeners = castRepository.listeners - onCastStatusChangedListener
        val skipRepository = onSkipRulesetUpdateUseCase.delegate as SkipRulesetRepository
        skipRepository.listeners = skipRepository.listeners - onSkipRulesetChangedListener
    }

    override fun startListening() {
        super.startListening()
        viewModelScope.launch(block = PlayerStartTask(this, null))
        // observeForever has no lifecycle owner, so the only release is the removeObserver in
        // stopObserving, reached from onCleared.
        playbackState.observeForever(onNetworkChangedListener)
        onPremiumActiveUpdateUseCase.addListener(onPremiumActiveChangedListener)
        val castRepository = onCastStatusUpdatedUseCase.delegate as CastStatusRepository
        // Adding builds a new listener collection; calling startObserving twice without
        // stopObserving between may register the same callback twice, depending on the collection
        // type.
        castRepository.listeners = castRepository.listeners + onCastStatusChangedListener
        val skipRepository = onSkipRulesetUpdateUseCase.delegate as SkipRulesetRepository
        skipRepository.listeners = skipRepository.listeners + onSkipRulesetChangedListener
    }

    override fun updateContext(content: PlayerContext) {
        super.updateContext(content)
        // Stored before the task is launched so isPlayingLive and getContentId see the new content
        // right away.
        playbackContent = content
        viewModelScope.launch { handlePlayerContent(content) }
    }

    // A follow or unfollow outcome is told once, the way the player's errors are.
    internal fun emitFollowEvent(event: PlayerStateResult) {
        postError(event)
    }

    // Once the context card shows what plays now, its follow toggles are bound to it again.
    internal suspend fun refreshContextInfo() {
        handlePlayerContent(playbackContent)
    }

    // A tap on what is playing opens its channel, playlist or show.
    internal suspend fun showTrackChannelOnVendor() {
        OpenContentAction(this).execute()
    }

    // The like button's counterpart of toggleDislike.
    internal suspend fun likeTrack(track: PremiumAdSlot, context: PlayerContext) {
        ToggleLikeAction(this, track, context).execute()
    }

    fun collapsePlayer() {
        playerSlideRequestSink.set(PlayerSlideRequest(PlayerSlideState.COLLAPSED))
    }
}
