package app.playlist.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.content.availability.PendingLockState
import app.home.BaseViewModel2
import app.playback4.PlayerContextWatcher
import app.session3.ContentAvailabilityUseCase
import catalog.Curator
import catalog.Playlist
import logging.Logger2

/**
 * The curator detail screen's view model: the curator and the playlists loaded for it so far,
 * shown as the curator's header, a divider and one row a playlist.
 */
class PlaylistRepository : BaseViewModel2() {
    lateinit var getContentAvailabilityUseCase: ContentAvailabilityUseCase
    lateinit var onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase
    lateinit var getPlayerContextUseCase: PlayerContextWatcher

    val logger = Logger2("CuratorViewModel")

    private val mutableViewState = MutableLiveData<PlaylistState>(Initial.INSTANCE)
    val viewState: LiveData<PlaylistState> = mutableViewState

    var curator: Curator? = null
    val playlists = ArrayList<Playlist>()

    // The rows last built, so a page fetch or a lock change can tell what is on screen.
    var items: List<ListItem> = emptyList()

    override fun getScreenName() = "CuratorDetail"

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
        mutableViewState.postValue(DetailsLoaded(curator, currentItems()))
    }
}
