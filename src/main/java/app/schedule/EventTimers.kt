@file:JvmName("EventTimers")

package app.schedule

/**
 * Rearms the event timer from the next upcoming event. An extension rather than a member of the
 * Java manager, so that Kotlin callers can run it as a suspending call in their own job.
 */
suspend fun ScheduledEventManager.resetEventTimers() {
    ResetEventTimerCoroutine(this).invoke()
}
