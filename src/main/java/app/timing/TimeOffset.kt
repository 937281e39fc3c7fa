package app.timing

import org.joda.time.Duration

/** How far past a start a window reaches, as the ping checks measure it. */
class TimeOffset(val duration: Duration)
