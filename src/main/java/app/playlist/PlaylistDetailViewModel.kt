/*
 * Loads one playlist through a caller-supplied fetcher and builds the screen state from it: a
 * header, stats, a progress heading and the sorted listening history, published on
 * uiStateLiveData, while one-shot load failures go through eventLiveData. fetchPlaylist must run
 * first, since it sets the lateinit playlist that refreshLockedState, refreshTrackHistory and
 * updateUiState all read. Follow, lock and progress values are cached in fields and folded into
 * each rebuild by updateUiState. fetchPlaylist also registers three listeners and launches an
 * update job, and onCleared cancels that job and removes those listeners.
 */
package app.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.playback4.PlayerStateHolder
import app.session3.ChannelFilterState
import app.session3.ChannelSortState
import app.session3.ContentAvailabilityUseCase
import app.share.ShareLauncher
import androidx.lifecycle.viewModelScope
import app.ads3.OnPlayerStatusUpdateUseCase
import app.analytics.AnalyticsEventUseCase
import app.analytics.AnalyticsUseCase
import app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase
import app.analytics.UnlockWithPremiumSource
import catalog.Playlist
import app.inapp2.ChannelPreferences
import app.vote.FunctionAdapter
import app.result.Result
import core.GetPlaylistProgressUseCase as MediaPlayerController
import app.di.providers.PurchaseFlowHolder
import logging.Logger2
import app.flow.ThrottledFlow
import app.home.BaseViewModel2
import app.navigation.PlaylistNavigationCallback
import app.playback4.FollowPlaylistUseCase
import app.playback4.ForwardingAdapter
import app.playback4.PlaylistActionUseCase
import app.playback4.PlaylistUseCases
import app.player.monitor.PlayerInfoStreams
import app.core4.LoginCompleteUseCase
import app.provider.ServiceHolder
import app.repository.ListeningHistoryRepository
import history.GetPlaylistListeningHistoryUseCase
import app.follow.FollowSync
import app.navigation.Navigator
import account.IsUserLoggedInUseCase as SessionUseCase
import app.sort.MultiSortComparator
import app.ui.wrapper.TaggedWrapper
import com.google.firebase.messaging.n_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.belletix.ContentState as PlaybackStatus
import app.playlist.PlaylistListItem as TrackItem
import app.playlist.state.PlaylistState

/**
 * All dependencies are lateinit and set from outside, so reading any of them before injection
 * throws UninitializedPropertyAccessException.
 */
class PlaylistDetailViewModel : BaseViewModel2() {
    lateinit var trackPlayerInfoStream: PlayerInfoStreams
    lateinit var getPlaylistUseCase: ServiceHolder
    lateinit var getPlaylistListeningHistoryUseCase: GetPlaylistListeningHistoryUseCase
    lateinit var isPlayingPlaylistUseCase: LoginCompleteUseCase
    lateinit var isPlaylistFollowedUseCase: ForwardingAdapter
    lateinit var playPlaylistAndExpandPlayerUseCase: PurchaseFlowHolder
    lateinit var channelPreferences: ChannelPreferences
    lateinit var followPlaylistUseCase: FollowPlaylistUseCase
    lateinit var unfollowPlaylistUseCase: PlaylistUseCases
    lateinit var onFollowedPlaylistsUpdateUseCase: TaggedWrapper
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase
    lateinit var getPlaylistProgressUseCase: MediaPlayerController
    lateinit var isPlaylistLockedUseCase: n_2
    lateinit var analyticsUseCase: AnalyticsUseCase
    lateinit var playlistActionUseCase: PlaylistActionUseCase
    lateinit var playlistAnalyticsUseCase: AnalyticsUseCase
    lateinit var sessionUseCase: SessionUseCase
    lateinit var sendUnlockWithPremiumDisplayedAnalyticsUseCase: SendUnlockWithPremiumDisplayedAnalyticsUseCase
    lateinit var sendAnalyticsEventUseCase: AnalyticsEventUseCase
    lateinit var playlist: Playlist

    /**
     * Cached results of the last read; updateUiState builds the header from these fields rather
     * than querying the use cases again.
     */
    var isFollowed = false
    var isLocked = false
    var progress = 0.0
    var fetchListener: PlaylistDetailListener? = null
    /**
     * Holds the PlaylistUpdatesTask launched at the end of fetchPlaylist so onCleared can cancel
     * it.
     */
    var playlistJob: Job? = null
    val logger: Logger2 = Logger2("PlaylistDetailViewModel")

    val TAG: String = "PlaylistDetail"
    var trackHistory: List<TrackItem> = emptyList()
    val refreshFlow = ThrottledFlow(viewModelScope)
    val uiStateLiveData = MutableLiveData<PlaylistState>()
    val uiStateView = uiStateLiveData
    val eventLiveData = MutableLiveData<PlaylistEvent?>()
    val eventView = eventLiveData
    /**
     * Kept as fields so onCleared can remove the same instances that fetchPlaylist registered.
     */
    val followedPlaylistsListener = PlaylistsCallback(this, 0)
    val playerStatusListener = PlaylistEventHandler(this, 0)
    val playerStatusCallback = PlaylistsCallback(this, 1)

    suspend fun fetchPlaylist(autoPlay: Boolean, fetcher: suspend () -> Result<Playlist?>) {
        val result = fetcher()
        if (result is Result.Failure) {
            logger.error("Failed to load playlist", result.error)
            // Setting null right after LOAD_FAILED makes the failure one-shot: active observers
            // see it once, and an observer that subscribes later gets null rather than the old
            // failure.
            eventLiveData.setValue(PlaylistEvent.LOAD_FAILED)
            eventLiveData.setValue(null)
            return
        }
        if (result is Result.Success) {
            val loaded = result.data
            // A successful load with no playlist marks the screen failed and leaves it through the
            // fetch listener's navigator; with no listener set, the screen stays in the failed
            // state.
            if (loaded == null) {
                uiStateLiveData.setValue(FailedState.instance)
                val listener = fetchListener
                if (listener != null) {
                    ((listener as PlaylistNavigationCallback).navigator as Navigator).navigateBack()
                }
                return
            }
            playlist = loaded
        }
        // PlaylistLoaded goes out at once, before the follow, lock and progress reads;
        // updateUiState then replaces it with the full item list.
        uiStateLiveData.setValue(PlaylistLoaded(playlist))
        isFollowed = (isPlaylistFollowedUseCase.delegate as FollowSync).isFollowing(playlist) ?: false

        isLocked = isPlaylistLockedUseCase.v(playlist)

        progress = getPlaylistProgressUseCase(playlist)
        // This first rebuild still carries the old trackHistory, which is empty on a first load,
        // so the header shows before the history query finishes.
        updateUiState()

        // Reported once when the shown playlist header is locked
        if (isLocked) {
            sendUnlockWithPremiumDisplayedAnalyticsUseCase(UnlockWithPremiumSource.PLAYLIST_DETAIL)
        }

        trackHistory = getTrackHistory(playlist)
        updateUiState()

        // Auto-play needs all three conditions, so a locked playlist never starts, and reopening
        // the screen of the playlist already playing does not restart it.
        if (autoPlay && !isLocked && !isPlayingPlaylistUseCase(playlist)) {
            viewModelScope.launch(block = PlayPlaylistTask(this))
        }
        // These registrations are undone in onCleared, which removes the same listener fields.
        trackPlayerInfoStream.trackStream.add(playerStatusListener)
        // Registers for followed playlists updates
        (onFollowedPlaylistsUpdateUseCase.delegate as FollowSync).pending
            .add(FunctionAdapter(4, followedPlaylistsListener))
        onPlayerStatusUpdateUseCase.addListener(playerStatusCallback)
        playlistJob = viewModelScope.launch(block = PlaylistUpdatesTask(this))
    }

    override fun getScreenName(): String = TAG

    override fun onCleared() {
        // Undoes the setup from fetchPlaylist: the update job and the three listener
        // registrations.
        playlistJob?.cancel()
        onFollowedPlaylistsUpdateUseCase.removeListener(followedPlaylistsListener)
        trackPlayerInfoStream.trackStream.remove(playerStatusListener)
        onPlayerStatusUpdateUseCase.removeListener(playerStatusCallback)
    }

    /**
     * Reads the listening history by playlist id from the repository behind the use case. A
     * failure is logged and yields an empty list, so the screen shows only the three header items.
     * On success, entries are sorted with MultiSortComparator(3) and each one is wrapped as a
     * PlaylistTrackItem for this playlist.
     */
    suspend fun getTrackHistory(playlist: Playlist): List<TrackItem> {
        val historyRepository = getPlaylistListeningHistoryUseCase.target as ListeningHistoryRepository
        return when (val playerResult = historyRepository.dataSource.getPlaylistHistory(playlist.id)) {
            is Result.Failure -> {
                val cause = playerResult.error
                logger.error(
                    "Failed to load playlist (id " +
                        playlist.id +
                        ") track history, returning empty list", cause
                )
                emptyList()
            }

            is Result.Success -> {
                playerResult.data
                    .sortedWith(MultiSortComparator(3))
                    .map { PlaylistTrackItem(playlist, it) }
            }
        }
    }

    /**
     * Both refresh methods reread their values and rebuild through updateUiState, and both need
     * fetchPlaylist to have set playlist first.
     */
    suspend fun refreshLockedState() {
        isLocked = isPlaylistLockedUseCase.v(playlist)
        updateUiState()
    }

    suspend fun refreshTrackHistory() {
        trackHistory = getTrackHistory(playlist)
        progress = getPlaylistProgressUseCase(playlist)
        updateUiState()
    }

    /**
     * Locked takes precedence over playback, so a locked playlist shows Locked even while it
     * plays; otherwise isPlayingPlaylistUseCase picks Playing or Paused. Items go header, stats,
     * progress heading, then history in order, so two history tracks give five items. postValue
     * lets this run off the main thread, and posts made before the main thread runs collapse into
     * the last one.
     */
    fun updateUiState() {
        val state = PlaylistHeader(this.playlist, this.isFollowed,
            if (isLocked) { PlaybackStatus.Locked } else if (isPlayingPlaylistUseCase(this.playlist)) PlaybackStatus.Playing else PlaybackStatus.Paused
        )
        uiStateLiveData.postValue(ItemsLoaded(arrayListOf<TrackItem>(
            state,
            PlaylistStats(playlist), ProgressHeading(playlist, progress)
        ).run {
            addAll(trackHistory)
            this
        }))
    }

    // The screen observes the state and its toasts under these names; a failed load is told as the
    // playlist screens' retry notice, and a follow change by the playlist's name.
    @JvmField val playlistState: LiveData<PlaylistState> = uiStateLiveData
    /**
     * Every eventLiveData change is mapped here: LOAD_FAILED gives the retry action, and anything
     * else, including the null reset, gives null, so a failed fetch emits retry and then null.
     */
    @JvmField val trackItems = MediatorLiveData<PlaylistAction?>().apply {
        addSource(eventLiveData) { event -> setValue(if (event == PlaylistEvent.LOAD_FAILED) PlaylistSingleton.retry else null) }
    }

    // Set by the screen for each new view: the curator and track menus navigate through it.
    @JvmField var itemsScope: PlaylistItemsScope? = null

    // The follow button's changes, one at a time.
    @JvmField val followFlow = refreshFlow

    // Members the screen injects under its own names.
    lateinit var purchaseHelper: ContentAvailabilityUseCase
    lateinit var audioSettings: PlayerStateHolder
    lateinit var shareManager: ShareLauncher
    lateinit var userSettings: ChannelFilterState
    lateinit var playerQueue: ChannelSortState
    lateinit var playlistCatalog: app.playback4.PlaybackRouter

    // The content availability watch reads its use case under this name.
    val onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase
        get() = purchaseHelper
}
