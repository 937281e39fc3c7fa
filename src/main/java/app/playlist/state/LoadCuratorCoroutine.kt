/*
 * Loads a curator by slug for the playlist screen and posts Initial, then an error, Retry or
 * DetailsLoaded state. It then starts the next playlist page in the background. The paging keeps
 * currentPage, hasMore and isFetchingPage on the receiver, and appends each page to playlists
 * before posting PlaylistsPageLoaded. LoadCuratorCoroutine wraps the call as a suspend function of
 * a scope.
 */
package app.playlist.state

import androidx.lifecycle.viewModelScope
import app.result.Result
import catalog.Curator
import catalog.Playlist
import com.obrezo.app.playlist.state.PlaylistMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PlaylistRepository.loadCurator(curatorId: String) {
        state.postValue(Initial.INSTANCE)
        // A failed load is reported once and ends; the screen's next view loads again.
        while (true) {
            @Suppress("UNCHECKED_CAST") val result = getCuratorUseCase.fetchCuratorByslug(curatorId) as Result<Curator?>
            if (result is Result.Failure) {
                logger.error("Failed to load curator", result.exception)
                errorState.postValue(PlaylistMessage.UNABLE_TO_LOAD_CURATOR)
                return
            }
            // A success with no curator posts Retry and closes any open channel search instead of
            // showing details.
            val curator = result.getOrNull() ?: run {
                state.postValue(Retry.INSTANCE)
                channelSearchState?.close()
                return
            }
            // Stored before the page load below, which reads the slug back from this field.
            this.curator = curator
            state.postValue(DetailsLoaded(curator, currentItems()))

            // Launched rather than awaited, so loadCurator returns once details are posted and the
            // page arrives later.
            viewModelScope.launch {
                val slug = this@loadCurator.curator?.slug ?: return@launch
                if (!hasMore) return@launch
                // Advanced before the fetch: 0 becomes 1 and page 1 is asked for, and a failure
                // below puts it back to 0 so the same page is asked next time.
                currentPage++
                isFetchingPage = true
                state.postValue(LoadingMore(currentItems()))
                while (true) {
                    @Suppress("UNCHECKED_CAST") val playlistsResult = getCuratorPlaylistsUseCase.fetchCuratorPlaylists(slug, currentPage) as Result<List<Playlist>>
                    if (playlistsResult is Result.Failure) {
                        logger.error("Failed to load playlists for curator $slug", playlistsResult.exception)
                        errorState.postValue(PlaylistMessage.UNABLE_TO_LOAD_PLAYLISTS)
                        currentPage--
                        isFetchingPage = false
                        return@launch
                    }
                    // A success carrying no list asks for the same page again.
                    val newPlaylists = playlistsResult.getOrNull() ?: continue
                    // An empty page marks the end, so later calls stop at the hasMore check.
                    if (newPlaylists.isEmpty()) hasMore = false
                    playlists.addAll(appendPlaylists(newPlaylists))
                    isFetchingPage = false
                    state.postValue(PlaylistsPageLoaded(currentItems()))
                    return@launch
                }
            }
            return
        }
    }

/** The curator screen's launch of [loadCurator], made from Java with the completion the launch supplies. */
class LoadCuratorCoroutine(
    private val viewModel: PlaylistRepository,
    private val curatorSlug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCurator(curatorSlug)
}
