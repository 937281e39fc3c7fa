/*
 * Holds the state of one channel's detail screen and publishes it as a single UiState through
 * channelLiveData, which starts in the loading state. Each load method fills part of that state
 * (now-playing channels, upcoming events or track history) and then calls updateUiState.
 * updateUiState rebuilds the whole ChannelData from the stored fields plus fresh lock, play and
 * airing checks, so every update shows everything loaded so far. Collaborators and channel are
 * lateinit and must be set from outside before any load runs. onCleared cancels pendingJob and
 * removes the five callbacks from their update use cases.
 */
package app.channel.ui

import androidx.lifecycle.LiveData
import app.belletix.ContentState as DataPreferencesDialogHost
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.ChannelLookup
import app.channels.Channel
import app.content.availability.PendingLockState
import app.currenttrack.GetChannelCurrentTrackUseCase
import app.di.providers.ProviderFactory
import app.di2.LiveShowsUseCase
import app.support.GetCurrentlyAiringChannelEventUseCase
import app.ads3.OnPlayerStatusUpdateUseCase
import app.features.FeatureFlags
import app.flow.ScopedFlow
import app.core3.UnfollowShowUseCase
import app.bridge.ObjectWrapper as GetHistoryUseCase
import app.bridge.ObjectWrapper as OnFollowedChannelsUpdateUseCase
import app.home.BaseViewModel2
import app.ui.ext.ViewActionHandler as IsCurrentlyAiringUseCase
import app.lock.IsChannelLockedUseCase
import logging.Logger2
import app.model2.ChannelCurrentTrack
import app.model2.ChannelWithTrackInfo
import app.model2.DrataDexEntry
import app.core4.LoginCompleteUseCase
import di.NowPlayingInfoHolder as OnDisplayNowPlayingInfoUpdateUseCase
import di.NowPlayingInfoHolder as ShouldDisplayNowPlayingInfoUseCase
import tracks.OnPlayerTrackUpdateUseCase
import app.data.network.GenericHolder
import app.data.network.GenericHolder as IsChannelPlayingUseCase
import app.user.KeyValueStore as DataPreferences
import app.result.Result
import app.schedule.UpcomingEvent
import app.session3.ChannelFilterState
import app.session3.ChannelSortState
import app.session3.ContentAvailabilityUseCase
import app.share.ShareLauncher
import app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase
import app.shows.UpcomingEventsLoader as GetUpcomingEventsUseCase
import app.shows.BelleTixChecker as IsFollowingShowUseCase
import app.shows.UpcomingEventsLoader as OnBelleTixUpdateUseCase
import app.track.GetChannelsCurrentTrackInfoUseCase
import app.core2.MultiTypeDelegate as GetTodayFreeChannelsUseCase
import app.ui.ext.toPlayerItem
import kotlinx.coroutines.Job

class ChannelDetailViewModel : BaseViewModel2() {

    private val logger = Logger2("ChannelDetailViewModel")

    /**
     * Observers see the loading state until the first updateUiState replaces it with ChannelData.
     */
    val mutableUiState = MutableLiveData<UiState>(ChannelLoadState.loading)
    @JvmField val channelLiveData: LiveData<UiState> = mutableUiState

    /**
     * Each callback is built with this view model and its own number, and onCleared removes each
     * one from its matching update use case.
     */
    val playerStatusCallback = StateCallback(this, 4)
    val playerTrackCallback = StateCallback(this, 0)
    val belleTixCallback = StateCallback(this, 1)
    /**
     * Of the callbacks, only this one is registered here, by loadNowPlayingInfo.
     */
    private val nowPlayingCallback = StateCallback(this, 2)

    /**
     * It has no initial value, so it reads null until something sets it, and it is exposed
     * read-only as playStateLiveData.
     */
    val mutableUpcomingEvents = MutableLiveData<Boolean?>()
    @JvmField val playStateLiveData: LiveData<Boolean?> = mutableUpcomingEvents

    private val scopedFlow = ScopedFlow(viewModelScope)
    // The follow button's toggles, run in the order they were tapped.
    @JvmField val followActions = scopedFlow

    override fun getScreenName(): String = "ChannelDetail"

    /**
     * Every load, state check and updateUiState reads this, so it must be assigned before any of
     * them run, or the lateinit access throws.
     */
    lateinit var channel: Channel

    /**
     * Set by loadTrackHistory and null when that fetch fails. loadTrackHistory also compares
     * against it to drop a duplicate first history entry.
     */
    var channelCurrentTrack: ChannelCurrentTrack? = null
    /**
     * Stays null until loadNowPlayingInfo or refreshContent finds channel ids, and updateUiState
     * turns null into an empty list.
     */
    var currentlyAiringChannels: List<ChannelWithTrackInfo>? = null
    @JvmField
    var isCurrentlyAiring = true
    var trackHistory: List<DrataDexEntry> = emptyList()
    /**
     * Holds every mapped event, and updateUiState trims the list to three when the screen is not
     * expanded.
     */
    var upcomingEvents: List<UpcomingEventState> = emptyList()
    var isExpanded: Boolean = false
    /**
     * updateUiState passes this through unchanged, and nothing in this class sets it.
     */
    var hasMoreEvents: Boolean = false
    var pendingJob: Job? = null

    /** Kept typed besides the base class's navigation: the track dialog and the way back use it. */
    @JvmField var navigator: ChannelObserver? = null

    /** The content availability collection that ListenersSetup starts; it outlives the load. */
    var contentAvailabilityJob: Job? = null

    lateinit var isChannelLockedUseCase: IsChannelLockedUseCase
    lateinit var isChannelPlayingUseCase: IsChannelPlayingUseCase
    lateinit var loginCompleteUseCase: LoginCompleteUseCase
    lateinit var onFollowedChannelsUpdateUseCase: OnFollowedChannelsUpdateUseCase
    lateinit var onBelleTixUpdateUseCase: OnBelleTixUpdateUseCase
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase
    lateinit var onPlayerTrackUpdateUseCase: OnPlayerTrackUpdateUseCase
    lateinit var getContentAvailabilityUseCase: ContentAvailabilityUseCase
    lateinit var onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase
    lateinit var secondaryContentAvailabilityUseCase: ContentAvailabilityUseCase
    lateinit var getTodayFreeChannelsUseCase: GetTodayFreeChannelsUseCase
    lateinit var channelLookup: ChannelLookup
    lateinit var unfollowShowUseCase: UnfollowShowUseCase
    lateinit var isFollowingShowUseCase: IsFollowingShowUseCase
    lateinit var isCurrentlyAiringUseCase: IsCurrentlyAiringUseCase
    lateinit var shareLauncher: ShareLauncher
    lateinit var getHistoryUseCase: GetHistoryUseCase
    lateinit var getChannelCurrentTrackUseCase: GetChannelCurrentTrackUseCase
    lateinit var getUpcomingEventsUseCase: GetUpcomingEventsUseCase
    lateinit var channelSortState: ChannelSortState
    lateinit var channelFilterState: ChannelFilterState
    lateinit var genericHolder: GenericHolder
    lateinit var genericHolder2: GenericHolder
    lateinit var featureFlags: FeatureFlags
    lateinit var followChannelUseCase: GenericHolder
    lateinit var unfollowChannelUseCase: LoginCompleteUseCase
    lateinit var providerFactory: ProviderFactory
    lateinit var shouldDisplayNowPlayingInfoUseCase: ShouldDisplayNowPlayingInfoUseCase
    lateinit var onDisplayNowPlayingInfoUpdateUseCase: OnDisplayNowPlayingInfoUpdateUseCase
    lateinit var getChannelsCurrentTrackInfoUseCase: GetChannelsCurrentTrackInfoUseCase
    lateinit var getCurrentlyAiringChannelEventUseCase: GetCurrentlyAiringChannelEventUseCase
    lateinit var liveShowsUseCase: LiveShowsUseCase
    // The play button's play-or-pause, the use case the show screens hold under the same name.
    lateinit var playChannelAndExpandPlayerOrPauseUseCase: LiveShowsUseCase
    lateinit var sendUnlockWithPremiumDisplayedAnalyticsUseCase: SendUnlockWithPremiumDisplayedAnalyticsUseCase
    lateinit var dataPreferences: DataPreferences

    // Handed in by the screen with the rest of its injection.
    lateinit var followedChannelsApi: app.playlists.GetFollowedPlaylistsUseCase
    lateinit var notificationHelper: app.playlists.GetFollowedPlaylistsUseCase
    lateinit var socialLogin: app.core2.ServiceHolder
    lateinit var trackSearch: di.MemberSessionHolder
    lateinit var userSettings: app.premium3.PremiumChecker
    lateinit var paymentClient: app.contentsync.BillingClient
    lateinit var playerState: app.inapp2.ChannelPreferences
    lateinit var remoteConfig: remoteconfig.RemoteConfig
    lateinit var channelCatalogSource: app.playback4.PlaybackController
    lateinit var playerBridge: analytics.AnalyticsTracker
    lateinit var searchHistory: app.core4.LoginCompleteUseCase
    lateinit var eventBusSubscriber: EventBusSubscriber
    lateinit var statusLoader: app.channel.status.ChannelStatusLoader
    lateinit var currentTrackRepository: app.channel.track.ChannelCurrentTrackRepository

    /**
     * Each removeListener call reads a lateinit use case, so these must have been injected before
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        pendingJob?.cancel()
        onFollowedChannelsUpdateUseCase.removeListener(followedChannelsCallback)
        onPlayerStatusUpdateUseCase.removeListener(playerStatusCallback)
        onPlayerTrackUpdateUseCase.removeListener(playerTrackCallback)
        onDisplayNowPlayingInfoUpdateUseCase.removeListener(nowPlayingCallback)
        onBelleTixUpdateUseCase.removeListener(belleTixCallback)
    }

    /**
     * This is declared below onCleared, but it is still created at construction like the other
     * callbacks.
     */
    val followedChannelsCallback = StateCallback(this, 3)

    val mutableNowPlaying = MutableLiveData<NavigationEvent?>()

    @JvmField val detailsLiveData: LiveData<NavigationEvent?> = mutableNowPlaying

    /**
     * The lock check comes first, so a locked channel reports Locked even when its player is
     * ready. Otherwise it reports Playing when the player is ready for channel.id and Paused when
     * it is not.
     */
    suspend fun getChannelState(): DataPreferencesDialogHost {
        return when {
            isChannelLockedUseCase(channel) -> DataPreferencesDialogHost.Locked
            isChannelPlayingUseCase.isPlayerReady(channel.id) -> DataPreferencesDialogHost.Playing
            else -> DataPreferencesDialogHost.Paused
        }
    }

    /**
     * Returns true only for a successful fetch with a non-null event, so a failed fetch counts as
     * nothing airing.
     */
    suspend fun hasCurrentlyAiring(): Boolean {
        return getCurrentlyAiringChannelEventUseCase.getCurrentlyAiringEvent().getOrNull() != null
    }

    suspend fun loadNowPlayingInfo() {
        // Similar channels normally; today's free channels while the lock state is pending
        val similarChannelIds: List<Long>? =
            if (getContentAvailabilityUseCase.repository.lockState !is PendingLockState) {
                channel.similarChannels?.map { it.similarChannelId }
            } else {
                // If the free-channels call fails, the ids become null, and
                // currentlyAiringChannels then becomes null rather than empty.
                val freeChannels = getTodayFreeChannelsUseCase.execute() as Result<List<Channel>>
                freeChannels.getOrNull()?.map { it.id }
            }
        // fetchTrackInfo runs only for a non-null id list, and an empty list is still passed
        // through to it.
        currentlyAiringChannels =
            similarChannelIds?.let { getChannelsCurrentTrackInfoUseCase.fetchTrackInfo(it) }
        isCurrentlyAiring =
            shouldDisplayNowPlayingInfoUseCase.displayNowPlayingInfoManager.isDisplayNowPlayingInfo()
        // Registering happens after the fields are set, and onCleared removes this callback.
        onDisplayNowPlayingInfoUpdateUseCase.addListener(nowPlayingCallback)
        updateUiState()
    }

    suspend fun loadUpcomingEvents() {
        // On failure the error is only logged: upcomingEvents keeps its previous value and the UI
        // state is not rebuilt.
        when (val result = getUpcomingEventsUseCase.fetchUpcoming()) {
            is Result.Success -> {
                // A successful result whose value is null returns early, leaving both the events
                // and the UI state untouched.
                val events = result.value as List<UpcomingEvent>? ?: return
                // toEventItem makes its follow, live and playing checks separately for each event.
                upcomingEvents = events.map { it.toEventItem() }
                updateUiState()
            }
            is Result.Failure -> logger.error(
                "Error getting upcoming events for channel ${channel.key}; using empty list",
                result.exception,
            )
        }
    }

    suspend fun loadTrackHistory() {
        // The current track is fetched before the history because the history filter compares
        // against it.
        channelCurrentTrack =
            getChannelCurrentTrackUseCase.fetchCurrentTrack(channel.id).getOrNull()
        val historyResult = when (val result = getHistoryUseCase.fetchHistory(channel.id)) {
            is Result.Success -> {
                val history = (result.value as List<DrataDexEntry>).let { entries ->
                    // If the current/most recent track is already in history, don't include it
                    if (entries.firstOrNull()?.track?.id == channelCurrentTrack?.track?.id) {
                        // For example, history [A, B, C] with current track A becomes [B, C], and
                        // [A] alone becomes empty. When the current track is null, a first entry
                        // whose track id is null also matches and is dropped.
                        if (entries.size > 1) entries.subList(1, entries.size) else emptyList()
                    } else {
                        entries
                    }
                }
                Result.Success(history)
            }

            is Result.Failure -> Result.Failure(result.exception)
        }
        // On failure trackHistory keeps its last value and no UI update happens.
        when (historyResult) {
            is Result.Success ->  {
                trackHistory = historyResult.value
                updateUiState()
            }

            is Result.Failure -> logger.error(
                    "Error getting track history for channel ${channel.key}; using empty list.",
                    historyResult.exception,
            )
        }
    }

    suspend fun mapUpcomingEvents() {
        // Re-runs toEventItem on each stored event's original UpcomingEvent, which refreshes the
        // follow, live and playing flags without fetching again. It does not call updateUiState.
        upcomingEvents = upcomingEvents.map { it.upcomingEvent.toEventItem() }
    }

    suspend fun updateUiState() {
        // Lock state, play state and the airing event are queried again on every call. With five
        // events and isExpanded false, the first three are shown and the more flag is true. With
        // three events the flag is false. When expanded, all five are shown and the flag is false.
        mutableUiState.value = ChannelData(
            channel,
            channelCurrentTrack,
            getChannelState(),
            getContentAvailabilityUseCase.repository.lockState is PendingLockState,
            hasCurrentlyAiring(),
            currentlyAiringChannels
                ?.map { it.toPlayerItem(isDisplayNowPlaying = isCurrentlyAiring, isCurrentlyAiringInfo = false) }
                ?: emptyList<Any?>(),
            trackHistory,
            if (isExpanded) upcomingEvents else upcomingEvents.subList(0, minOf(upcomingEvents.size, 3)),
            !isExpanded && upcomingEvents.count() > 3,
            hasMoreEvents,
        )
    }

    /**
     * Content availability picks the now-playing channels (similar ones, or today's free ones
     * while the lock is pending) and the channel's locked state, so both are read again; unlike
     * loadNowPlayingInfo, no listener is added.
     */
    suspend fun refreshContent() {
        // Chooses the ids the same way as loadNowPlayingInfo: similar channels normally, and
        // today's free channels while the lock is pending.
        val similarChannelIds: List<Long>? =
            if (getContentAvailabilityUseCase.repository.lockState !is PendingLockState) {
                channel.similarChannels?.map { it.similarChannelId }
            } else {
                (getTodayFreeChannelsUseCase.execute() as Result<List<Channel>>).getOrNull()?.map { it.id }
            }
        currentlyAiringChannels =
            similarChannelIds?.let { getChannelsCurrentTrackInfoUseCase.fetchTrackInfo(it) }
        // isCurrentlyAiring is not read again here, so player items keep the last display setting.
        updateUiState()
    }

    suspend fun UpcomingEvent.toEventItem() : UpcomingEventState {
        // Playing is checked only for a live event, so an event that is not live always carries
        // false. An event with no show counts as not followed.
        val isLive = isCurrentlyAiringUseCase.isWindowOpen(this)
        return UpcomingEventState(
            this,
            show?.let { isFollowingShowUseCase.isFollowed(it) } ?: false,
            isLive,
            if (isLive) isChannelPlayingUseCase.isPlayerReady(channel.id) else false,
        )
    }

    companion object {
        /** The upcoming events' Java frame resumes the mapping in this static form. */
        @JvmStatic
        suspend fun mapUpcomingEvents(viewModel: ChannelDetailViewModel) = viewModel.mapUpcomingEvents()
    }
}
