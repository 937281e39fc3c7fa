/*
 * Fetches one page of a curator's playlists and returns a Result. On success each DTO is converted
 * with c_2.y. On failure the exception is logged together with the slug and returned as a Failure.
 */
package app.curator

import com.bumptech.glide.c_2
import com.facebook.appevents.D
import kotlinx.coroutines.CoroutineScope
import app.result.Failure
import app.result.Result
import app.result.Success
import catalog.Playlist as PlaylistWrapper

@Suppress("FunctionName")
suspend fun CoroutineScope.fetchPlaylistsCoroutine(
    repository: CuratorRepository,
    curatorSlug: String,
    page: Int,
): Result<List<PlaylistWrapper>> = D { fetchPlaylistPageCoroutine(repository, curatorSlug, page) }
    .let {
        when (it) {
            is Success -> it.value.map { playlist -> c_2.y(playlist) }
                .let { Success(it) }

            is Failure -> it.exception
                .let {
                    repository.logger.error("Failed to get playlists for curator $curatorSlug", it)
                    // The same exception object is passed on, so callers see the original cause.
                    Failure(it)
                }
        }
    }
