package app.playlist2

import androidx.lifecycle.viewModelScope
import adapters.AdapterFactory
import app.di2.LiveShowsUseCase
import app.playlists.GetFollowedPlaylistsUseCase
import logging.Logger2
import app.session3.ContentAvailabilityUseCase
import app.ui.wrapper.TaggedWrapper
import catalog.Playlist
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ChannelSearchState

class FollowedPlaylistsViewModel : BasePlaylistViewModel() {

    @Inject
    lateinit var getFollowedPlaylistsUseCase: GetFollowedPlaylistsUseCase

    @Inject
    lateinit var onFollowedPlaylistsUpdateUseCase: TaggedWrapper

    @Inject
    lateinit var getColumnsCountUseCase: AdapterFactory

    @Inject
    lateinit var arePlaylistsLockedUseCase: LiveShowsUseCase

    @Inject
    lateinit var onContentAvailabilityUpdateUseCase: ContentAvailabilityUseCase

    val logger4 = Logger2("FollowedPlaylistsViewModel")

    val screenName2 = "Followed"

    @Inject
    lateinit var playlistNavigation: PlaylistContextHost

    var pendingJob2: kotlinx.coroutines.Job? = null

    /**
     * Updates arrive outside a coroutine; launching in viewModelScope ties the rebuild to this
     * view model's lifetime.
     */
    val playlistsListener = CatalogUpdateListener {
        viewModelScope.launch {
            updatePlaylists()
        }
    }

    /**
     * Cancels pending work and unregisters the listener so no update runs after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        pendingJob2?.cancel()
        onFollowedPlaylistsUpdateUseCase.removeCatalogUpdateListener(playlistsListener)
    }

    override val adapterFactory: AdapterFactory get() = getColumnsCountUseCase

    override val navigationHost: PlaylistContextHost get() = playlistNavigation

    override val screenSource: String get() = screenName2

    /**
     * Rebuilds from the inherited playlists list without refetching, reusing the current cache.
     */
    // A change of the content lock changes which playlists show locked, so the list is rebuilt.
    override suspend fun onContentAvailable() = updatePlaylists()

    // The refresh frame (Java) resumes the playlists' update under this name.
    suspend fun refreshPlaylists() = updatePlaylists()

    suspend fun updatePlaylists() {
        setUiState(
            PlaylistsPaginationExhausted(
                buildPlaylistItems(playlists),
                playlists.isEmpty(),
            )
        )
    }

    /**
     * Builds display items: an optional banner first, then one item per entry returned by the lock
     * use case.
     */
    suspend fun buildPlaylistItems(playlists: List<Playlist>): List<PlaylistsEvent> {
        return buildList {
            // The banner only appears when premium is active and there is something to show; a
            // null premium value counts as inactive.
            if (premiumActive.value == true && playlists.isNotEmpty()) {
                add(PlaylistSectionHeader.PREMIUM)
            }
            addAll(
                arePlaylistsLockedUseCase(playlists).map {
                    PlaylistItem(it.key, it.value)
                },
            )
        }
    }

    // The followed screen's own pieces, handed in as it fills the view model.
    lateinit var followedPlaylistsStore: app.playback4.ForwardingAdapter

    // The screen hands its navigation in for each new view: kept as given, and as the host the
    // base screen opens the premium page through.
    @JvmField var navigation: ChannelSearchState? = null

    fun setNavigation(value: ChannelSearchState) {
        navigation = value
        playlistNavigation = value
    }

    // The screen's collection of content availability changes, started when its view is made.
    @JvmField var contentAvailabilityJob: kotlinx.coroutines.Job? = null

    /** The navigation as handed in by the screen, for the callbacks that open a playlist. */
    fun getNavigation(): ChannelSearchState? = navigation

    /** A locked playlist in the grid was tapped: the premium page is opened. */
    fun onPlaylistSelected(playlistId: Long) = onLockedPlaylistClicked(playlistId)
}
