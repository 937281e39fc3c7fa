package reporting

import app.analytics.CleverTapTracker

/** Sends an event with no properties to the push analytics. */
object PushEvents {
    @JvmStatic
    fun track(pushAnalytics: CleverTapTracker, event: String) {
        pushAnalytics.logEvent(event, emptyMap<String, Any>())
    }
}
