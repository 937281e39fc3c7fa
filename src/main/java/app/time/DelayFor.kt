package app.time

import kotlinx.coroutines.delay
import org.joda.time.Duration

/** Suspends for a Joda duration, as the timers hold their periods. */
suspend fun delayFor(duration: Duration) = delay(duration.millis)
