/*
 * Builds a channel's play routine: the loader's channel routine, optionally preceded by the tracks
 * of events now running on that channel. A load failure is sent to the error tracker and returned.
 * When shows are enabled, the current consecutive events go to getScheduledRoutine, which loads
 * each event's calendar data and puts its tracks ahead of the routine's.
 */
package app.playback4

import app.analytics.ErrorTracker
import events.GetCurrentConsecutiveEventsForChannelUseCase
import features.AppFeatures
import logging.Logger2
import app.model2.RadioRoutine
import app.model2.Track2
import app.result.Failure
import app.result.Result
import app.result.Success
import app.schedule.ScheduledEvent
import app.schedule.UpcomingEvent
import app.session.PlaylistTrackLoader
import app.shows.ForgetEventsMarkedSkippedUseCase

class GetRoutineForChannelUseCase(
  private val appFeatures: AppFeatures,
  private val routineRepository: PlaylistTrackLoader,
  private val getAuthenticatedCalendarDataUseCase: GetAuthenticatedCalendarDataUseCase,
  private val getCurrentConsecutiveEventsForChannelUseCase: GetCurrentConsecutiveEventsForChannelUseCase,
  forgetEventsMarkedSkippedUseCase: ForgetEventsMarkedSkippedUseCase,
  private val crashAnalytics: ErrorTracker,
) {
  private val logger = Logger2("GetRoutineForChannelUseCase")

  suspend fun getRoutineForChannel(channelId: Long): Result<RadioRoutine> {
    logger.log("Starting to load routine for channel: $channelId")

    val routine = routineRepository.getRadioRoutineForChannel(channelId)
    return if (routine is Success) {
      // With shows off, no events are fetched and the loaded routine is returned unchanged.
      if (!appFeatures.showsEnabled) {
        logger.log("Shows disabled, returning channel routine.")
        Success(routine.value)
      } else {
        getScheduledRoutine(channelId, routine.value, getCurrentConsecutiveEventsForChannelUseCase(channelId))
      }
    } else {
      // Any result that is not a Success is handled as a Failure here.
      val error = (routine as Failure).throwable
      crashAnalytics.trackError(error, mapOf("channelId" to channelId.toString()), "GetRoutineForChannelUseCase - getRadioRoutineForChannel")
      Failure(error)
    }
  }

  /** Puts the tracks of the current scheduled events in front of the channel routine, or returns the routine as is when there are none. */
  private suspend fun getScheduledRoutine(
    channelId: Long,
    routine: RadioRoutine,
    upcoming: Result<List<UpcomingEvent>>,
  ): Result<RadioRoutine> {
    // A null value becomes an empty list through orEmpty below, so the plain routine is returned.
    val upcomingEvents = upcoming.value

    val scheduledEvents = upcomingEvents?.mapNotNull { upcomingEvent ->
      val eventId = upcomingEvent.id ?: return@mapNotNull null
      val event = getAuthenticatedCalendarDataUseCase.getAuthenticatedCalendarData(channelId = channelId, eventId = eventId).value
      if (event != null) {
        // Each track keeps its own startsAt, and takes the event's startAt when that is null.
        val tracks = event.tracks.map { track -> (track as Track2).let { Track2.copy(it, null, it.startsAt ?: upcomingEvent.startAt, 1) } }
        ScheduledEvent(event.id, tracks)
      } else {
        null
      }
    }.orEmpty()

    logger.log("Scheduled events size: ${scheduledEvents.size}")
    return if (scheduledEvents.isEmpty()) {
      logger.log("No current scheduled event. Returning channel routine.")
      Success(routine)
    } else {
      val tracks = mutableListOf<Any?>()
      
      // Event tracks come first, in event order, then the routine's tracks. For example, events of
      // 3 and 2 tracks before a 10-track routine give 15 tracks, and the first 5 come from the
      // events.
      scheduledEvents.forEach { tracks.addAll(it.tracks) }
      tracks.addAll(routine.tracks)
      
      logger.log("Scheduled event is loaded with ${tracks.size} tracks.")
      Success(RadioRoutine.withTracks(routine, ArrayList(tracks)))
    }
  }
}
