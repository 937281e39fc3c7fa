package app.session3

import app.analytics.CleverTapTracker
import java.util.Locale

/**
 * Sends the analytics event for a tap on a locked item's lock icon, naming the screen it was on.
 */
class ChannelFilterState(
    @JvmField val tracker: CleverTapTracker,
    // The component passes which of its graphs built the use case; the event is the same for all.
    @JvmField val kind: Int,
) {
    fun send(source: LockIconSource) {
        tracker.logEventWithContext("Lock Icon Tapped", source.analyticsName())
    }
}

// "PLAYLIST_GRID" becomes "Playlist Grid", the way the other tap events name their screen.
internal fun Enum<*>.analyticsName(): String =
    name.split('_').joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
