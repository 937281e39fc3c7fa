package app.playlist2

import androidx.lifecycle.viewModelScope
import app.adapter.AdapterFactory
import app.di2.LiveShowsUseCase
import app.followed.GetFollowedPlaylistsUseCase
import logging.Logger2
import app.session3.ContentAvailabilityUseCase
import app.ui.wrapper.TaggedWrapper
import catalog.Playlist
import javax.inject.Inject
import kotlinx.coroutines.launch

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
    lateinit var playlistNavigation: MediaPlayerController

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

    override fun getAdapterFactory() = getColumnsCountUseCase

    override fun getNavigationHost() = playlistNavigation

    override fun getScreenSource() = screenName2

    /**
     * Rebuilds from the inherited playlists list without refetching, reusing the current cache.
     */
    override suspend fun updatePlaylists() {
        setUiState(
            PlaylistsPaginationExhausted(
                playlists = buildPlaylistItems(playlists),
                isEmpty = playlists.isEmpty(),
            )
        )
    }

    /**
     * Builds display items: an optional banner first, then one item per entry returned by the lock
     * use case.
     */
    suspend fun buildPlaylistItems(playlists: List<Playlist>): List<PlaylistItem> {
        return buildList {
            // The banner only appears when premium is active and there is something to show; a
            // null premium value counts as inactive.
            if (premiumActive.value == true && playlists.isNotEmpty()) {
                add(LockedBanner)
            }
            addAll(
                arePlaylistsLockedUseCase(playlists).map {
                    PlaylistItem(it.key, it.value)
                },
            )
        }
    }
}
