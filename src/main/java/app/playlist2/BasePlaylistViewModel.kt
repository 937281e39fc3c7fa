/*
 * Holds the state and wiring shared by the playlist screens' view models. Screens inject the use
 * cases into the lateinit fields. onScreenOpened then sends the open-screen analytics and
 * registers three listeners, which onCleared removes again. State reaches the UI through
 * MutableLiveData fields, each also exposed under a second name, and the coroutine functions in
 * this package read and write those fields directly. Subclasses supply the navigation host, the
 * adapter factory, the analytics source and the reaction to content becoming available.
 */
package app.playlist2

import adapters.AdapterFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrezo.app.R
import app.ads3.OnPlayerStatusUpdateUseCase
import app.di.providers.PurchaseFlowHolder
import app.home.ScreenAnalytics
import app.home.ScreenInfo
import app.playback4.ForwardingAdapter
import app.playback4.PlayerContextWatcher
import app.playlist.PlaylistEventHandler
import app.premium3.PremiumChecker
import app.premium3.PremiumStatusHolder
import app.session3.ChannelFilterState
import app.session3.ContentAvailabilityUseCase
import app.ui.ext.ViewActionHandler
import catalog.Playlist
import billing.BillingClient as ValueStream
import layout.ContentWidth
import logging.Logger2
import app.core4.LoginCompleteUseCase
import navigation.ChannelSearchState

abstract class BasePlaylistViewModel : ViewModel() {
    // The view model reads its use cases under these names; the screens fill them under the names
    // further down, so each name here reads the one its screen sets.
    val contentWidthStream: ValueStream get() = userStateUseCase
    val sendScreenOpenedAnalyticsUseCase: ViewActionHandler get() = imageUrlBuilder
    val premiumActiveUseCase: PremiumChecker get() = premiumStatus
    val onPremiumActiveUpdateUseCase: PremiumStatusHolder get() = connectivity
    val isMobileTrialEligibleUseCase: ForwardingAdapter get() = favoritesUseCase
    lateinit var contentBinder: LoginCompleteUseCase
    val playPlaylistAndExpandPlayerUseCase: PurchaseFlowHolder get() = playPlaylistUseCase
    val onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase get() = playbackStateUseCase
    val getPlayerContextUseCase: PlayerContextWatcher get() = currentTrackUseCase
    val getContentAvailabilityUseCase: ContentAvailabilityUseCase get() = contentAvailabilityUseCase
    lateinit var screenAnalytics: ScreenAnalytics
    lateinit var sendLockIconTappedAnalyticsUseCase: ChannelFilterState
    /**
     * Subclasses may override the logger, and the coroutine helpers log through viewModel.logger,
     * so they use whichever logger is in place.
     */
    open val logger = Logger2("BasePlaylistViewModel")
    // The playlist lists' screens (FacetedPlaylistsFragment, FollowPlaylistsFragment) hand these in
    // under their own names as they fill the view model.
    lateinit var playbackStateUseCase: OnPlayerStatusUpdateUseCase
    lateinit var userStateUseCase: ValueStream
    lateinit var followPlaylistUseCase: app.playback4.FollowPlaylistUseCase
    lateinit var premiumStatus: PremiumChecker
    lateinit var connectivity: PremiumStatusHolder
    lateinit var playPlaylistUseCase: PurchaseFlowHolder
    lateinit var currentTrackUseCase: PlayerContextWatcher
    lateinit var favoritesUseCase: ForwardingAdapter
    lateinit var imageUrlBuilder: ViewActionHandler
    lateinit var dateFormatter: LoginCompleteUseCase
    lateinit var tracksScreenAnalyticsUseCase: app.tracks.TracksScreenAnalyticsUseCase
    lateinit var stringProvider: ScreenAnalytics
    lateinit var contentAvailabilityUseCase: ContentAvailabilityUseCase
    val mutableMobileTrialState = MutableLiveData<Boolean?>()
    @JvmField
    val mobileTrialState = mutableMobileTrialState
    abstract val navigationHost: PlaylistContextHost
    @JvmField
    val mutablePremiumActive = MutableLiveData<Boolean?>()
    val premiumActive = mutablePremiumActive
    /**
     * uiState and playlistsState refer to this same instance, so setUiState reaches observers
     * under all three names.
     */
    val mutableUiState = MutableLiveData<PlaylistsState>()
    @JvmField
    val uiState = mutableUiState
    // The followed screen observes the same state under this name.
    @JvmField val playlistsState = mutableUiState
    /**
     * These listener instances are kept in fields so that onCleared removes the very objects
     * onScreenOpened added.
     */
    val contentWidthListener = PlaylistEventHandler(this, 1)
    val premiumActiveListener = PlaylistsUiCallback(this, 1)
    val playerStatusListener = PlaylistsUiCallback(this, 0)
    /**
     * loadPlaylistsCoroutine appends each loaded page here. playlists is the same list, and
     * contentAvailabilityCoroutine searches it by id.
     */
    val loadedPlaylists = ArrayList<Playlist>()
    @JvmField
    val playlists = loadedPlaylists
    /**
     * null means no load error is shown.
     */
    val mutableLoadState = MutableLiveData<PlaylistsLoadError?>()
    @JvmField
    val loadState = mutableLoadState
    @JvmField
    val mutableContentWidth = MutableLiveData<ContentWidth?>()
    @JvmField
    val contentWidth = mutableContentWidth
    @JvmField
    var currentContentWidth = ContentWidth(0)
    abstract val adapterFactory: AdapterFactory
    val screenName = "Open_Screen"
    abstract val screenSource: String
    /**
     * Detaches the three listeners registered in onScreenOpened, so the streams stop holding this
     * view model once it is cleared.
     */
    override fun onCleared() {
        this.contentWidthStream.removeListener(this.contentWidthListener)
        this.onPremiumActiveUpdateUseCase.removeListener(this.premiumActiveListener)
        this.onPlayerStatusUpdateUseCase.removeListener(value = this.playerStatusListener)
    }

    /**
     * LiveData.setValue must run on the main thread, so this suspend function has to be called
     * from a main-thread coroutine.
     */
    suspend fun refreshPremiumState() {
        this.mutableMobileTrialState.setValue(this.isMobileTrialEligibleUseCase.hasEnabledItems())
        val status = this.premiumActiveUseCase.isPremium()
        // Stores true while premium is not active
        this.mutablePremiumActive.setValue(!status)
    }

    /**
     * The navigation host must also be a ChannelSearchState, or the cast throws ClassCastException
     * before navigation happens.
     */
    fun onLockedPlaylistClicked(playlistId: Long) {
        this.logger.info(message = "Clicked on locked playlist (id $playlistId), navigating to premium page")
        this.sendLockIconTappedAnalyticsUseCase.send(source = app.session3.LockIconSource.PLAYLIST_GRID)
        val channelSearchState = this.navigationHost as ChannelSearchState
        channelSearchState.navController.navigate(R.id.action_to_premium_screen, null, null)
    }

    /**
     * The width listener is registered before the stream's current value is read, so a change that
     * lands in between still reaches the listener.
     */
    fun onScreenOpened(screen: ScreenInfo) {
        this.sendScreenOpenedAnalyticsUseCase.trackScreenView(screenName = this.screenName, source = this.screenSource)
        this.contentWidthStream.addListener(this.contentWidthListener)
        // The stream must hold a ContentWidth or null. A null value leaves the stored width as it
        // was.
        val contentWidth = this.contentWidthStream.value as ContentWidth?
        if (contentWidth != null) {
            this.mutableContentWidth.setValue(contentWidth)
            this.currentContentWidth = contentWidth
        }
        this.onPremiumActiveUpdateUseCase.addListener(this.premiumActiveListener)
        this.onPlayerStatusUpdateUseCase.addListener(value = this.playerStatusListener)
    }

    /**
     * Called by contentAvailabilityCoroutine once all of its conditions hold.
     */
    abstract suspend fun onContentAvailable()
    fun setUiState(uiState: PlaylistsState) {
        this.mutableUiState.setValue(uiState)
    }

    /**
     * Passing null clears any error shown.
     */
    fun setLoadState(loadState: PlaylistsLoadError?) {
        this.mutableLoadState.setValue(loadState)
    }
}
