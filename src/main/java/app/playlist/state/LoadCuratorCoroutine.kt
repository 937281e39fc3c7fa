package app.playlist.state

import androidx.lifecycle.viewModelScope
import app.result.Result
import kotlinx.coroutines.launch

suspend fun CuratorViewModel.loadCurator(curatorId: String) {
        state.postValue(CuratorLoading.instance)
        // A failed load is retried until the curator is loaded or reported missing.
        while (true) {
            val result = getCuratorUseCase.fetchCurator(curatorId)
            if (result is Result.Failure) {
                logger.error("Failed to load curator", result.exception)
                errorState.postValue(LoginError.UNABLE_TO_LOAD_CURATOR)
                // Failures loop with no delay or limit, posting an error each time until a load
                // succeeds.
                continue
            }
            // A successful but empty result means no curator: seed state is posted and the channel
            // search is closed.
            val curator = result.getOrNull() ?: run {
                state.postValue(StreamSeedLoaded.instance)
                channelSearch?.close()
                return
            }
            cachedCurator = curator
            state.postValue(StreamLoaded(curator, currentItems()))

            viewModelScope.launch {
                val slug = cachedCurator?.slug ?: return@launch
                // Nothing is fetched once a previous page came back empty.
                if (!hasMore) return@launch
                // The page number is advanced before fetching, so the first fetch after page 0
                // asks for page 1.
                currentPage++
                isFetchingPage = true
                state.postValue(IssueRequestLoaded(currentItems()))
                while (true) {
                    val playlistsResult = getCuratorPlaylistsUseCase.fetchCuratorPlaylists(slug, currentPage)
                    if (playlistsResult is Result.Failure) {
                        logger.error("Failed to load playlists for curator $slug", playlistsResult.exception)
                        errorState.postValue(LoginError.UNABLE_TO_LOAD_PLAYLISTS)
                        continue
                    }
                    // A null page retries the same page; an empty page still gets appended and
                    // stops further paging.
                    val newPlaylists = playlistsResult.getOrNull() ?: continue
                    if (newPlaylists.isEmpty()) hasMore = false
                    playlists.addAll(appendPlaylists(newPlaylists))
                    isFetchingPage = false
                    state.postValue(CatchAllLoaded(currentItems()))
                    return@launch
                }
            }
            // Returns after launching the page fetch, without waiting for it to finish.
            return
        }
    }
