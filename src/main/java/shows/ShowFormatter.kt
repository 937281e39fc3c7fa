package shows

import app.schedule.Show
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * What a show's row says under its name: its schedule as the API words it, else the day and time
 * of its next start; nothing for a show with neither.
 */
class ShowFormatter {
    fun schedule(show: Show): String? =
        show.humanReadableSchedule?.filterIsInstance<String>()?.takeIf { it.isNotEmpty() }?.joinToString(", ")
            ?: show.nextStartAt?.let { NEXT_START.print(it) }

    /** Whether the show's next airing has started by [now] and not yet ended. */
    fun isOnAir(show: Show, now: DateTime): Boolean {
        val start = show.nextStartAt ?: return false
        val end = show.nextEndAt ?: return false
        return !now.isBefore(start) && now.isBefore(end)
    }

    private companion object {
        val NEXT_START = DateTimeFormat.forPattern("EEE HH:mm")
    }
}
