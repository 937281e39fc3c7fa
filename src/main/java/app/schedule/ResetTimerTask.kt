package app.schedule

/**
 * The task that the event timer repeats once the next event is near: every listener of the
 * manager is told about that event.
 */
internal class ResetTimerTask(
    private val scheduler: ScheduledEventManager,
    private val event: UpcomingEvent
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The manager replaces its listener set on every change instead of changing it, so the
        // set read here can't change while it is walked.
        for (listener in scheduler.listeners) {
            (listener as (Any?) -> Unit)(event)
        }
    }
}
