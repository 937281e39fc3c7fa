package app.playlist.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads3.OnPlayerStatusUpdateUseCase
import app.content.availability.PendingLockState
import app.di2.ChannelCollector
import app.di2.SessionCoordinator
import app.home.BaseViewModel2
import app.playback4.PlayerContextWatcher
import app.session3.ContentAvailabilityUseCase
import catalog.Curator
import catalog.Playlist
import com.obrezo.app.playlist.state.PlaylistMessage
import app.player.monitor.TrackPlayerStatus
import app.share.ShareLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import navigation.ChannelSearchState

/**
 * The curator detail screen's view model: the curator and the playlists loaded for it so far,
 * shown as the curator's header, a divider and one row a playlist.
 */
class PlaylistRepository : BaseViewModel2() {
    lateinit var onPlayerStatusUpdateUseCase: OnPlayerStatusUpdateUseCase
    lateinit var shareManager: ShareLauncher

    // The screen (CuratorDetailFragment) hands the use cases in under its own names; the loads and
    // the lock checks read them under these.
    lateinit var authStateUseCase: ContentAvailabilityUseCase
    lateinit var connectivityMonitor: ContentAvailabilityUseCase
    lateinit var resourceProvider: PlayerContextWatcher
    lateinit var tracksUseCase: ChannelCollector
    lateinit var followUseCase: SessionCoordinator
    val getContentAvailabilityUseCase: ContentAvailabilityUseCase get() = authStateUseCase
    val onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase get() = connectivityMonitor
    val getPlayerContextUseCase: PlayerContextWatcher get() = resourceProvider
    val getCuratorUseCase: ChannelCollector get() = tracksUseCase
    val getCuratorPlaylistsUseCase: SessionCoordinator get() = followUseCase

    // Set by the screen for each new view; a curator that is not found closes the screen with it.
    @JvmField var channelSearchState: ChannelSearchState? = null

    // The screen's collection of availability changes, started when its view is made.
    @JvmField var contentAvailabilityJob: Job? = null

    // Each player status change checks whether a playlist shown here has just been locked.
    @JvmField val playerStatusListener: (Any?) -> Any? = { status ->
        viewModelScope.launch { PlayerContextSync(this@PlaylistRepository, status as TrackPlayerStatus?).run() }
    }

    val logger = Logger2("CuratorViewModel")

    @JvmField val state = MutableLiveData<PlaylistState>(Initial.INSTANCE)
    @JvmField val viewState: LiveData<PlaylistState> = state
    @JvmField val errorState = MutableLiveData<PlaylistMessage>()

    @JvmField
    var curator: Curator? = null
    val playlists = ArrayList<Playlist>()

    // Paging state of the curator's playlists: the last page asked for, whether an empty page has
    // ended the list, and whether a page is on its way.
    var currentPage = 0
    var hasMore = true
    var isFetchingPage = false

    // The rows last built, so a page fetch or a lock change can tell what is on screen.
    @JvmField
    var items: List<ListItem> = emptyList()

    override fun getScreenName() = "CuratorDetail"

    override fun onCleared() {
        super.onCleared()
        if (::onPlayerStatusUpdateUseCase.isInitialized) {
            onPlayerStatusUpdateUseCase.removeListener(playerStatusListener)
        }
    }

    /**
     * Rows for the curator and the playlists held; every playlist row is locked while the content
     * lock is pending, as the other screens show it.
     */
    fun currentItems(): List<ListItem> {
        val curator = curator ?: return emptyList()
        val locked = getContentAvailabilityUseCase() is PendingLockState
        items = buildList {
            add(Header(curator))
            add(Divider.INSTANCE)
            playlists.forEach { add(PlaylistItem(it, locked)) }
        }
        return items
    }

    // Content availability decides the rows' lock state, so the rows are built again from what is
    // held; nothing is fetched, and before the curator has loaded there is nothing to show.
    fun reloadContent() {
        val curator = curator ?: return
        state.postValue(DetailsLoaded(curator, currentItems()))
    }

    // A page can repeat playlists already held when the curator's list changed between fetches;
    // each playlist is shown once.
    fun appendPlaylists(page: List<Playlist>): List<Playlist> {
        val held = playlists.mapTo(HashSet()) { it.id }
        return page.filter { held.add(it.id) }
    }

    // The curator screen (CuratorDetailFragment) hands these in under its own names as it fills the
    // view model.
    internal lateinit var channelRepository: app.channel2.ChannelRepository
    lateinit var playbackController: app.playback4.PlaybackController
    lateinit var trackEventUseCase: X2.TrackEventUseCase
    lateinit var trackScreenViewUseCase: X2.TrackScreenViewUseCase
    lateinit var premiumStatusProvider: app.premium3.PremiumChecker

    // The base screen's screen-opened analytics, login state, premium state and unregistered state,
    // handed in under the screen's names before initialize(), which puts them where the base screen
    // reads them and checks the login state.
    lateinit var favoritesUseCase: app.ui.ext.ViewActionHandler
    lateinit var playChannelUseCase: account.IsUserLoggedInUseCase
    lateinit var navigationUseCase: app.premium3.PremiumStatusHolder
    lateinit var subscriptionChecker: app.registration.OnUnregisteredStateUpdateUseCase

    fun initialize() {
        sendScreenOpenedAnalyticsUseCase = favoritesUseCase
        isUserLoggedInUseCase = playChannelUseCase
        analyticsTracker = navigationUseCase
        onUnregisteredStateUpdateUseCase = subscriptionChecker
        initLoggedInState()
    }
}
