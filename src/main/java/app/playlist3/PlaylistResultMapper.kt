package app.playlist3

import app.result.Failure
import app.result.Result
import app.result.Success
import util.wrapError
import catalog.Playlist
import com.bumptech.glide.c_2
import com.facebook.appevents.D
import kotlinx.coroutines.CoroutineScope

class PlaylistResultMapper(private val repository: PlaylistRepository) {
    // Fetches the playlists and converts each DTO of a successful result; failures are passed on as errors.
    suspend fun CoroutineScope.map(): Result<List<Playlist>> {
        // The fetch result is matched as a Result; only Success values are mapped to Playlist
        // items, anything else becomes a wrapped error.
        return when (val result = D { PlaylistFetchTask(repository).invoke() }) {
            is Result.Success -> Success(result.value.map { c_2.y(it) })
            is Failure -> wrapError(result.error, "exception", result.error)
        }
    }
}
