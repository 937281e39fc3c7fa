package ping

import org.joda.time.DateTime

/** A ping of the API, with the time it was made. */
class Ping(@JvmField val timestamp: DateTime?)
