package playlistbrowsing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.monitor.PlayerContextWithContent
import app.result.Result
import catalog.Playlist
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mediabrowsing.MediaBrowsingViewModel
import playlistnavigation.PlaylistsNavigation

/**
 * A collection of playlists on a screen of its own. The stores are set by the fragment in
 * onAttach; the navigation comes with each new view.
 */
class FullScreenPlaylistsViewModel : MediaBrowsingViewModel() {
    override val screenName = "Full Screen Playlists"

    val playlists = MutableLiveData<List<Playlist>>()
    // Set when the last load failed; the screen then shows no playlists.
    val loadFailed = MutableLiveData(false)

    private var navigation: PlaylistsNavigation? = null
    private var loadJob: Job? = null

    fun init(navigation: PlaylistsNavigation) {
        this.navigation = navigation
        trackScreenOpened()
    }

    /** Loads once; a view made again keeps the playlists already loaded. */
    fun load(source: PlaylistSource) {
        if (playlists.value != null || loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            when (val result = source.load(playlistsRepository)) {
                is Result.Success -> {
                    loadFailed.value = false
                    playlists.value = result.value
                }
                is Result.Failure -> loadFailed.value = true
            }
        }
    }

    fun onPlaylistClicked(playlist: Playlist) {
        navigation?.openPlaylist(playlist.id)
    }

    /** Whether the player plays from this playlist now. */
    fun isPlaying(playlist: Playlist): Boolean =
        (getPlayerSourceUseCase.invoke() as? PlayerContextWithContent)?.playlist?.id == playlist.id
}
