package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ext.ViewActionHandler
import app.support.GetCurrentlyAiringChannelEventUseCase
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextType
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.ShowEpisodePlayerContext
import app.inapp2.ChannelPreferences
import playback.ContextResolver
import app.playback4.PlayerContextWatcher
import app.playback4.ForwardingAdapter
import app.playback4.PlaybackException
import app.bridge.ObjectWrapper
import app.core2.MultiFactory
import app.di.providers.SkipRulesetProvider
import billing.BillingClient
import app.session3.ContentAvailabilityUseCase
import app.session3.ChannelFilterState
import providers.ContentLockConfig
import providers.PlayerInfoProvider
import service.PlaybackServiceCleaner
import app.premium3.PremiumChecker as PremiumStatusUseCase
import app.notification2.NotificationContextHolder
import app.di2.FeatureFactory
import logging.Logger2
import ads.PlaybackState
import ads.PlaybackStateTracker
import performance.events.PerformanceEventDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import app.player.PlaybackState as PlayerDisplayState
import app.model2.PremiumAdSlot
import app.model2.ImageKey
import app.player.slide.PlayerSlideInfo

open class PlayerViewModel : ViewModel() {
    open val logger = Logger2("PlayerViewModel")

    lateinit var playerContextUseCase: PlayerContextWatcher
    var lastPlayerContext: PlayerContext? = null
    lateinit var playerLogger: ObjectWrapper
    var channelPreferences: ChannelPreferences? = null
    @JvmField var playerStateFlow: ForwardingAdapter? = null
    // The expanded player fragment and the activity component (Java) set these as fields.
    @JvmField
    var adStatusFlow: ContextResolver? = null
    @JvmField
    var lockStateFlow: MultiFactory? = null
    // Injected with the other use cases by the activity component and the expanded player: the
    // analytics the player reports to, the play-by-id use case whose toggle the player screen
    // uses, and the channel lock check.
    @JvmField var analyticsTracker: analytics.AnalyticsTracker? = null
    @JvmField var contextResolver: app.shows.ShowViewModel? = null
    @JvmField var playbackPolicy: app.lock.IsChannelLockedUseCase? = null
    var skipRulesetProvider: SkipRulesetProvider? = null
    lateinit var onShowStartsSoonUseCase: ViewActionHandler
    lateinit var onShowStartedUseCase: GetCurrentlyAiringChannelEventUseCase
    lateinit var isPlayerLockedUseCase: PerformanceEventDao
    @JvmField
    var playerEventUseCase: ContentAvailabilityUseCase? = null
    var playerSlideInfoUseCase: NotificationContextHolder? = null
    lateinit var sendLockIconTappedAnalyticsUseCase: ChannelFilterState
    lateinit var premiumStatusUseCase: PremiumStatusUseCase
    lateinit var lockConfig: ContentLockConfig
    @JvmField var defaultContextUseCase: Dismissible? = null
    lateinit var _playerSlideInfoStream: BillingClient
    var upcomingEventsJob: Job? = null
    lateinit var adPlayerStatusManager: PlaybackStateTracker
    lateinit var trackPlayerInfoStream: PlayerInfoStreams
    // The expanded player fragment injects the skip use case that skipTrack runs.
    lateinit var skipUseCase: app.playback4.SkipUseCase
    // Whether a channel plays live now: the play button shows stop rather than pause, and the
    // header marks the track as playing.
    lateinit var isPlayingLiveUseCase: PlayerInfoProvider
    // A player that turns locked stops the playback service through its context.
    lateinit var playbackServiceCleaner: PlaybackServiceCleaner
    /**
     * Hours print with at least one digit, minutes and seconds with two, and zero hours still
     * print: 65 seconds renders as "0:01:05".
     */
    @JvmField val periodFormatter: PeriodFormatter = PeriodFormatterBuilder()
        .minimumPrintedDigits(1)
        .appendHours()
        .appendSuffix(":")
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendMinutes()
        .appendLiteral(":")
        .minimumPrintedDigits(2)
        .appendSeconds()
        .toFormatter()
    lateinit var getLastOrDefaultPlayerContextUseCase: FeatureFactory

    private val mutablePlayerState = MutableLiveData<MediaPlayerController?>()
    @JvmField val playerState: LiveData<MediaPlayerController?> = mutablePlayerState

    @JvmField val mutableStatusError = MutableLiveData<PlayerSlideInfo?>()
    @JvmField val statusError: LiveData<PlayerSlideInfo?> = mutableStatusError

    @JvmField val mutableSlideInfo = MutableLiveData<TrackElapsedTimeInfo?>()
    @JvmField val slideInfo: LiveData<TrackElapsedTimeInfo?> = mutableSlideInfo

    internal val mutablePlayerStatus = MutableLiveData<PlayerDisplayState>()
    @JvmField val playerStatus: LiveData<PlayerDisplayState> = mutablePlayerStatus

    internal val mutableContextInfo = MutableLiveData<PlayerContextDisplayInfo?>()
    @JvmField val contextInfo: LiveData<PlayerContextDisplayInfo?> = mutableContextInfo

    internal val mutableLockState = MutableLiveData<TrackDisplayInfo?>()
    @JvmField val lockState: LiveData<TrackDisplayInfo?> = mutableLockState

    internal val mutableRefresh = MutableLiveData<List<PremiumAdSlot>>()
    @JvmField val refresh: LiveData<List<PremiumAdSlot>> = mutableRefresh

    @JvmField val mutableAdState = MutableLiveData<Boolean?>()
    @JvmField val adState: LiveData<Boolean?> = mutableAdState

    // The expanded player and its observers read the ad state as the on-air mode, under these names.
    @JvmField val isAdPlaying: LiveData<Boolean?> = mutableAdState
    @JvmField val onAirState: LiveData<Boolean?> = mutableAdState

    @JvmField val mutableTitle = MutableLiveData<PlayerUiState?>()
    @JvmField val title: LiveData<PlayerUiState?> = mutableTitle

    internal val slideInfoListener = ListenerAdapter(this, 0)
    private val showStartsSoonListener = ViewModelCallback(this, 2)
    private val showStartedListener = ViewModelCallback(this, 1)
    private val playerStatusListener = ListenerAdapter(this, 1)
    private val adStatusListener = ViewModelCallback(this, 0)
    private val playerStateListener = ListenerAdapter(this, 2)
    private val contextListener = ListenerAdapter(this, 3)
    private val lockListener = ListenerAdapter(this, 4)

    /**
     * Registers the stream and use-case listeners, pushes the current values to them
     * and starts the observing coroutines.
     */
    open fun startListening() {
        trackPlayerInfoStream.statusStream.addObserver(playerStatusListener)
        trackPlayerInfoStream.trackStream.addObserver(contextListener)
        trackPlayerInfoStream.queueStream.addObserver(playerStateListener)
        trackPlayerInfoStream.playingStream.addObserver(lockListener)
        adPlayerStatusManager.addListener(adStatusListener)
        viewModelScope.launch {
            observeShows(this@PlayerViewModel)
        }
        // Current values are pushed once after registering, so the UI starts filled instead of
        // waiting for the next stream change; a null status or track is skipped.
        val status = trackPlayerInfoStream.getStatus()
        if (status != null) {
            playerStatusListener.accept(status)
        }
        trackPlayerInfoStream.getTrack()?.let { playerContextDisplayInfo ->
            contextListener.accept(playerContextDisplayInfo)
        }
        // The queue is forwarded even when null, unlike status and track.
        playerStateListener.accept(trackPlayerInfoStream.getQueue())
        onShowStartsSoonUseCase.addListener(showStartsSoonListener)
        onShowStartedUseCase.addListener(showStartedListener)
        // The job is kept so stopListening can cancel this coroutine; the show observer launched
        // above is not stored and ends only with viewModelScope.
        upcomingEventsJob = viewModelScope.launch {
            observeContentAvailabilityUpdate()
        }
    }

    open fun stopListening() {
        // Observers are removed by the same listener instances registered in startListening, so
        // these fields must stay stable for the ViewModel's life.
        upcomingEventsJob?.cancel()
        trackPlayerInfoStream.statusStream.removeObserver(playerStatusListener)
        trackPlayerInfoStream.queueStream.removeObserver(playerStateListener)
        trackPlayerInfoStream.trackStream.removeObserver(contextListener)
        trackPlayerInfoStream.playingStream.removeObserver(lockListener)
        adPlayerStatusManager.removeListener(adStatusListener)
        _playerSlideInfoStream.removeListener(slideInfoListener)
        onShowStartsSoonUseCase.removeListener(showStartsSoonListener)
        onShowStartedUseCase.removeListener(showStartedListener)
    }

    suspend fun updatePlayerStatus(): PlayerDisplayState {
        val playerState = trackPlayerInfoStream.getStatus()
        val adState = adPlayerStatusManager.currentState()
        val lockState = isPlayerLockedUseCase.isLocked()
        // Branch order is the priority: playing beats buffering, buffering beats locked, and
        // STOPPED is the fallback when no status or ad state applies.
        return when {
            // When a usual channel is playing, use player status.
            // When an ad is displaying, use ad status.
            // When player is retuning before ads, or during ads - still show playing.
            playerState?.isTryingToPlay == true && playerState.isBuffering.not()
                    || adState == PlaybackState.PLAYING -> PlayerDisplayState.PLAYING

            // A buffering player status or a buffering ad both show as buffering; a null player
            // status counts as not buffering.
            playerState?.isBuffering == true || adState == PlaybackState.BUFFERING -> PlayerDisplayState.BUFFERING

            lockState -> PlayerDisplayState.LOCKED

            else -> PlayerDisplayState.STOPPED
        }
    }

    // The status computation under the name its resume frame (ViewModelContinuation) calls.
    suspend fun handleTrackStatus() = updatePlayerStatus()

    // Told when playback stops; the player's own state follows the streams, so the base keeps
    // nothing to reset, and the expanded player drops its current track here.
    open fun onPlaybackStopped() {
    }

    open fun refreshContent() {
        // The list carries no data; each assignment is a new empty list, so observers are notified
        // on every refresh signal.
        mutableRefresh.value = emptyList()
    }

    private suspend fun publishPlayerStatus() {
        mutablePlayerStatus.value = updatePlayerStatus()
    }

    private fun onStatusError(throwable: Throwable) {
        // Any error stops the displayed status; only a PlaybackException also raises the
        // default-channel error.
        mutablePlayerStatus.value = PlayerDisplayState.STOPPED
        if (throwable is PlaybackException)
            postError(MediaPlayerController.UNABLE_TO_GET_DEFAULT_CHANNEL)
    }

    fun postError(error: MediaPlayerController) {
        mutablePlayerState.value = error
        // Clearing right after setting makes the error a one-shot event, so an observer that
        // attaches later, or after a configuration change, does not replay a stale error.
        mutablePlayerState.value = null
    }

    internal fun toDisplayInfo(playerContext: PlayerContext?): PlayerContextDisplayInfo {
        val title = when (playerContext) {
            is AlbumPlaybackSource -> playerContext.channel.name
            is PlayerContextWithContent -> playerContext.playlist.name
            is ShowEpisodePlayerContext -> playerContext.show.name
            else -> ""
        }
        // A null context yields type None, an empty title and no image.
        return PlayerContextDisplayInfo(
            playerContext?.contextType ?: PlayerContextType.None,
            "$title",
            imageUrlOf(playerContext),
        )
    }

    private fun imageUrlOf(context: PlayerContext?): String? {
        return when (context) {
            is AlbumPlaybackSource -> context.channel.getImageUrl(640, ImageKey.DEFAULT)
            is PlayerContextWithContent -> context.playlist.getImageUrl(640, ImageKey.DEFAULT)
            is ShowEpisodePlayerContext -> context.show.getImageUrl(640, ImageKey.DEFAULT)
            else -> null
        }
    }

    /**
     * This is a lifecycle-aware action.
     */
    fun loadContextAsync(forceReload: Boolean): Job {
        // Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared; the
        // returned Job lets callers await or cancel it.
        return viewModelScope.launch {
            fetchChannelsCurrentTrackInfo(this@PlayerViewModel, forceReload)
        }
    }

    /**
     * The collapsed bar's play/pause button (the expanded player's reaches it as
     * loadContextAsync(fromUI = true)): see [playOrPause].
     */
    fun openPlayer(fromUI: Boolean): Job {
        return viewModelScope.launch {
            playOrPause(fromUI)
        }
    }

    open fun updateContext(context: PlayerContext) {
        val displayInfo = toDisplayInfo(context)
        // An equal display info leaves the value and refresh untouched, so repeated identical
        // contexts do not re-trigger observers.
        if (mutableContextInfo.value == displayInfo)
            return
        mutableContextInfo.value = displayInfo
        refreshContent()
    }

    override fun onCleared() {
        // Clearing detaches every listener so the streams and use cases hold no reference to this
        // ViewModel afterwards.
        stopListening()
    }

    // Injected with the other use cases by the activity component: the lock icon toggles playback
    // through the first, and the play button plays the context's channel, the default content or
    // what the player holds through the others.
    lateinit var togglePlaybackUseCase: app.shows.ShowViewModel
    lateinit var playChannelUseCase: app.shows.ShowViewModel
    lateinit var playDefaultContentUseCase: PlayDefaultContentUseCase
    lateinit var playUseCase: app.shows.ShowViewModel

    // A play request that failed leaves the player without content, which the screens tell as the
    // default channel message; the cause goes to the log.
    fun postError(error: Throwable) {
        logger.error("Play request failed", error)
        postError(MediaPlayerController.UNABLE_TO_GET_DEFAULT_CHANNEL)
    }

    companion object {
        // The view model's own scope, as the player's Java callbacks launch their coroutines in it.
        @JvmStatic
        fun getViewModelScope(viewModel: PlayerViewModel): CoroutineScope = viewModel.viewModelScope
    }
}
