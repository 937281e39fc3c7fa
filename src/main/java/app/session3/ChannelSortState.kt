package app.session3

import app.analytics.CleverTapTracker
import app.analytics.UpsellSource

/**
 * Sends the analytics event for a tap on an "unlock with premium" offer, naming where it was shown.
 */
class ChannelSortState(
    @JvmField val tracker: CleverTapTracker,
    // The component passes which of its graphs built the use case; the event is the same for all.
    @JvmField val kind: Int,
) {
    fun track(source: UpsellSource) {
        tracker.logEventWithContext("Unlock With Premium Tapped", source.analyticsName())
    }
}
