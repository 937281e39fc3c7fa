/*
 * Fetches the routine that follows a given radio routine from the playlist track loader. A success
 * is re-wrapped as is, and a failure is reported to the error tracker, tagged with the routine id,
 * before the same error is returned.
 */
package app.playback4

import app.analytics.ErrorTracker
import events.GetCurrentConsecutiveEventsForChannelUseCase
import features.AppFeatures
import logging.Logger2
import app.model2.RadioRoutine
import app.result.Failure
import app.result.Result
import app.result.Success
import app.session.PlaylistTrackLoader

class GetNextRoutineForRoutineUseCase(
    private val routineRepository: PlaylistTrackLoader,
    private val appFeatures: AppFeatures,
    private val crashAnalytics: ErrorTracker,
    private val getAuthenticatedCalendarDataUseCase: GetAuthenticatedCalendarDataUseCase,
    getCurrentConsecutiveEventsForChannelUseCase: GetCurrentConsecutiveEventsForChannelUseCase,
) {

    private val logger = Logger2("GetNextRoutineForRoutineUseCase")

    suspend operator fun invoke(
        routine: RadioRoutine,
    ): Result<RadioRoutine> {
        logger.log("Load routine for channel routine. channelId: ${routine.channelId}")

        // Only the routine id is passed to the loader; the channel id above is used just for the
        // log line.
        return when (val result = routineRepository.getNextRoutine(routine.routineId)) {
            is Success -> Success(result.value)
            is Failure -> {
                // The id is turned into a string because the tracker's metadata map holds only
                // String values.
                crashAnalytics.trackError(result.error, mapOf("routineId" to routine.routineId.toString()), "GetNextRoutineForRoutineUseCase")
                Failure(result.error)
            }
        }
    }
}
