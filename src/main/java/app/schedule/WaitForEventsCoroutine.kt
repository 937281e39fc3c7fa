/*
 * Collects the event store's eventsState and, for each value it emits, logs that value and asks
 * the scheduler to reset its timer.
 */
package app.schedule


internal class WaitForEventsCoroutine(scheduler: ScheduledEventManager) {
    private val scheduler: ScheduledEventManager

    init {
        this.scheduler = scheduler
    }

    suspend operator fun invoke() {
        scheduler.eventStore.eventsState.collect { event ->
            scheduler.logger.debug("Received UpcomingEvent " + event)
            scheduler.resetTimer()
        }
    }
}
