package app.session

import app.model2.PlaylistRoutine
import app.model2.RadioRoutine
import com.facebook.appevents.n_2
import app.playback.PlaylistRoutineRequest
import app.playback.RadioRepository
import app.playback.SourcePair
import app.result.Result
import app.result.Result.Failure
import app.result.Result.Success
import kotlinx.coroutines.withContext

public class PlaylistTrackLoader(
    public final val repository: SourcePair,
    public final val trackRepository: RadioRepository
) {
    /** The loaded pages: the screens read the latest one as the current track list. */
    public val state: SourcePair
        get() = repository

    /** The routine that plays now; a play request clears it before it starts something else. */
    @JvmField
    val session: RoutineSession = RoutineSession()

    /** At sign-out the loaded pages and the playing routine are forgotten. */
    fun clear() {
        repository.first = null
        repository.second = null
        session.activeRoutine = null
        session.activeItem = null
    }

    public suspend fun loadTracks(playlistId: Long): Result<PlaylistRoutine> {
        // Forget the loaded page when another playlist is requested
        val current = repository.second
        // A cached page that belongs to a different playlist is dropped, so the next request
        // starts again from the first page.
        if (current == null || current.playlistId != playlistId) {
            repository.second = null
        }

        val second = repository.second
        // A cached page flagged with progressInfo blocks further loading for this playlist and
        // returns a Failure instead.
        if (second != null && second.lastTracks) {
            return Failure(IllegalStateException("Shouldn't load more tracks for that playlist"))
        }

        val isFirstPage = second == null
        // The request runs on the repository's dispatcher, and only a Success updates the cached
        // pages.
        val result = withContext(trackRepository.dispatcher) {
            PlaylistRoutineRequest(trackRepository, playlistId, isFirstPage)(this)
        }
        if (result is Success) {
            val routine = result.value
            // The previous page moves to first before the new one replaces second, so the last two
            // loaded pages stay kept.
            repository.first = repository.second
            repository.second = routine
        }
        return result
    }

    /** The routine a channel starts with when it is tuned in. */
    suspend fun getRadioRoutineForChannel(channelId: Long): Result<RadioRoutine> =
        withContext(trackRepository.dispatcher) {
            trackRepository.logger.log("Attempting to get radio routine for channel $channelId")
            trackRepository.routineApi.getChannelRoutine(channelId, true).map(n_2::p0)
        }

    /** The routine that follows one whose tracks have run out; false asks for its continuation. */
    suspend fun getNextRoutine(routineId: Long): Result<RadioRoutine> =
        withContext(trackRepository.dispatcher) {
            trackRepository.logger.log("Attempting to get more routine for routine $routineId")
            trackRepository.routineApi.getRoutine(routineId, false).map(n_2::p0)
        }

    /** A routine that is started on its own, as a tune-in, like a channel's first routine. */
    suspend fun getRoutine(routineId: Long): Result<RadioRoutine> =
        withContext(trackRepository.dispatcher) {
            trackRepository.logger.log("Attempting to get radio routine $routineId")
            trackRepository.routineApi.getRoutine(routineId, true).map(n_2::p0)
        }
}
