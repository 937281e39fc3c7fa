package dates

import org.joda.time.DateTime
import org.joda.time.IllegalInstantException
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads the service's ISO date-times (app.di2.SearchUtilKt parses the same way for the search
 * screens, which do not build yet).
 */
object InitializeContinuation {

    /** Null, and the literal "null", give null. */
    @JvmStatic
    fun parseDateTime(value: String?): DateTime? {
        if (value == null || value == "null") return null
        return try {
            ISODateTimeFormat.dateTimeParser().parseDateTime(value)
        } catch (e: IllegalInstantException) {
            // The instant falls into a time zone gap, so the start of that day stands for it.
            ISODateTimeFormat.dateTimeParser().parseLocalDate(value).toDateTimeAtStartOfDay()
        }
    }
}
