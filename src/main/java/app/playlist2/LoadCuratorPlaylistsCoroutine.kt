package app.playlist2

import app.playlist.state.LoadingMore
import app.playlist.state.PlaylistRepository
import app.playlist.state.PlaylistsPageLoaded
import app.result.Result
import catalog.Playlist
import com.obrezo.app.playlist.state.PlaylistMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The curator's next page of playlists, fetched as the first page is after the curator has loaded
 * (loadCurator): a failed fetch is reported and its page asked again on the next call, an empty page ends the paging.
 */
suspend fun PlaylistRepository.loadNextPlaylistsPage() {
    val slug = curator?.slug ?: return
    if (!hasMore) return
    currentPage++
    isFetchingPage = true
    state.postValue(LoadingMore(currentItems()))
    while (true) {
        @Suppress("UNCHECKED_CAST") val playlistsResult = getCuratorPlaylistsUseCase.fetchCuratorPlaylists(slug, currentPage) as Result<List<Playlist>>
        if (playlistsResult is Result.Failure) {
            logger.error("Failed to load playlists for curator $slug", playlistsResult.exception)
            errorState.postValue(PlaylistMessage.UNABLE_TO_LOAD_PLAYLISTS)
            break
        }
        val newPlaylists = playlistsResult.getOrNull() ?: break
        if (newPlaylists.isEmpty()) hasMore = false
        playlists.addAll(appendPlaylists(newPlaylists))
        isFetchingPage = false
        state.postValue(PlaylistsPageLoaded(currentItems()))
        return
    }
    currentPage--
    isFetchingPage = false
}

/** The curator screen's launch of the next page when its list nears the end, made from Java. */
class LoadPlaylistsCoroutine(
    private val viewModel: PlaylistRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadNextPlaylistsPage()
}
