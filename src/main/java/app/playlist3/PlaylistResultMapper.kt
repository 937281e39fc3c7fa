package app.playlist3

import app.core2.Failure
import app.core2.Result
import app.core2.Success
import app.errors.wrapError
import com.bumptech.glide.c_2
import com.facebook.appevents.g_2
import kotlinx.coroutines.CoroutineScope

class PlaylistResultMapper(private val repository: PlaylistRepository) {
    // Fetches the playlists and converts each DTO of a successful result; failures are passed on as errors.
    suspend fun CoroutineScope.map(): Result<List<Playlist>> {
        // The fetch result is matched as a Result; only Success values are mapped to Playlist
        // items, anything else becomes a wrapped error.
        return when (val result = g_2.D { PlaylistFetchTask(repository).invoke() }) {
            is Success -> Success(result.value.map { c_2.y(it) })
            is Failure -> wrapError(result.error, "exception", result.error)
        }
    }
}
