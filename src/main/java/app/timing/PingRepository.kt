package app.timing

import org.joda.time.DateTime

/**
 * The time as the API last told it on a ping, which the schedules and skip limits are measured
 * against rather than the device's own clock. It may not know the time yet and answers null; its
 * callers then fall back to the device's clock.
 */
fun interface PingRepository {
    fun now(): DateTime?
}

/** The schedules name the ping repository by what they read from it. */
typealias Clock = PingRepository
