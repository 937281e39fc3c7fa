/*
 * Arms a timer for the next upcoming event of the scheduler's current channel. It reads that event
 * from the scheduler's event store and works out the time left until it starts. It then cancels
 * the scheduler's previous channel job and launches a new one in the scheduler's scope, which runs
 * a ResetTimerTask periodically from shortly before the event.
 */
package app.schedule

import app.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.Duration
import org.joda.time.base.BaseDateTime
import app.result.Result

internal class ResetEventTimerCoroutine(scheduler: ScheduledEventManager) {
    private val scheduler: ScheduledEventManager
    private val channel: Channel? get() = scheduler.currentChannel

    init {
        this.scheduler = scheduler
    }

    suspend operator fun invoke() {
        // Events arrive for every channel while none is followed (the player plays none yet):
        // then there is no timer to arm.
        val channel = channel ?: return
        val nextEventResult: Result<UpcomingEvent?> = scheduler.eventStore.getNextEventForChannel2(
            channel!!.id
        )
        // A failed lookup is only logged; getOrNull then yields null, so the method returns below
        // without arming anything.
        if (nextEventResult is Result.Failure) {
            val error: Result.Failure = nextEventResult as Result.Failure
            scheduler.logger.error("ScheduledEventManager: Failed to get nextUpcomingEvent", error.throwable)
        }
        val nextEvent: UpcomingEvent? = nextEventResult.getOrNull() as UpcomingEvent?
        val statusLogMessageNextEvent: String =
            nextEvent?.describe() ?: "[null]"
        scheduler.logger.debug("Looking to reset event timer for [null]. Next event: " + statusLogMessageNextEvent)
        if (nextEvent == null) return

        val now: BaseDateTime? = scheduler.alarmScheduler.now()
        // A missing start time or clock reading counts as 0 ms in this subtraction.
        val d: Duration =
            Duration((if (nextEvent.startAt != null) nextEvent.startAt.millis else 0L) - if (now != null) now.millis else 0L)

        // Cancelling first stops the job armed by an earlier call before the field is replaced, so
        // the old periodic task does not keep running beside the new one.
        scheduler.channelJob?.cancel()
        scheduler.channelJob =
            scheduler.scope.launch { action(nextEvent, d) }
    }

     /**
      * Example: with 90 s left the periodic task first waits 60 s; with 10 s left, 10 − 30 gives
      * −20 s, which is clamped to 0.
      */
     suspend fun CoroutineScope.action(event : UpcomingEvent, remainingTime:Duration) {

            // the periodic task starts 30 seconds before the event, or right away if that moment has passed
            val delayMs = maxOf(
                remainingTime.minus(Duration.standardSeconds(DEFAULT_RESCHEDULE_INTERVAL_IN_SECONDS))
                    .millis, 0L
            )

            val task =  ResetTimerTask(scheduler, event)

            // Repeats the task every PLAYHEADKEEPALIVE ms (1000) until the launched job stops
            // being active, for example when a later call cancels it.
            PeriodicActionCoroutine(firstDelay = delayMs, period = PLAYHEADKEEPALIVE, action = task).invoke(this)

      }

    companion object {
        private val PLAYHEADKEEPALIVE: Long = 1000
        private const val DEFAULT_RESCHEDULE_INTERVAL_IN_SECONDS: Long = 30
    }
}
