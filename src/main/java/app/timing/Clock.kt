package app.timing

import org.joda.time.DateTime

/**
 * The time the schedules and the skip limits are measured against. Readers fall back on the
 * device's own time when it gives none.
 */
class Clock {
    fun now(): DateTime? = DateTime.now()
}
