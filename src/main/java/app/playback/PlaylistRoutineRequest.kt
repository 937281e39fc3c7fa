package app.playback

import app.core2.CodeUtils
import app.model2.PlaylistProgressInfo
import app.model2.PlaylistRoutine
import app.result.Failure
import result.Outcome as Result
import app.result.Success
import app.timeout.DelayUnit
import com.obrezo.framework.networking.dataTransferObjects.PlaylistRoutineDto

/** One-shot worker that fetches a playlist's routine (initial track list plus continuation tracks). */
class PlaylistRoutineRequest(
    private val repository: RadioRepository,
    private val playlistId: Long,
    private val shuffled: Boolean
) {

    /**
     * The loaders call the request with their scope. The timeout wrapper holds the request's own
     * outcome as its value, so a timeout comes back as the failure and anything else as that outcome.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): app.result.Result<PlaylistRoutine> =
        when (val wrapped = run() as app.result.Result<*>) {
            is Success<*> -> wrapped.value as app.result.Result<PlaylistRoutine>
            is Failure -> wrapped
        }

    suspend fun run(): Any {
        // The whole fetch runs inside a wrapper given the very long delay unit, so a slow request
        // is bounded by that setting.
        return com.facebook.appevents.D(DelayUnit.VERY_LONG) {
            var outcome: Result
            repository.logger.log("Attempting to get routine for playlist $playlistId")
            // The shuffled flag is passed straight to the server; ordering is not changed locally.
            val result = repository.routineApi.playPlaylist(playlistId, shuffled)
            if (result is Success) {
                val body = result.value as PlaylistRoutineDto
                val trackDtos = body.tracks
                val trackInfos = trackDtos.map { trackDto ->
                    com.bumptech.glide.e_2.J(trackDto, null)
                }
                // Progress is copied field by field; for example 3 played and 7 remaining arrive
                // with whatever completion percent the server reports, not one computed here.
                val progressDto = body.currentProgress
                outcome = Success(
                    PlaylistRoutine(
                        playlistId,
                        body.lastTracks,
                        trackInfos,
                        PlaylistProgressInfo(
                            progressDto.tracksPlayed,
                            progressDto.tracksRemaining,
                            progressDto.completionPercent
                        )
                    )
                )
            } else if (result is Failure) {
                val throwable = result.exception
                // Errors become a wrapped failure result rather than escaping the timeout wrapper.
                outcome = CodeUtils.wrapError(throwable, "exception", throwable)
            } else {
                throw NoWhenBranchMatchedException()
            }
            return@D outcome
        }
    }

}
