package tracking;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports how far the user got through one of the logged-out screens (1 the sign-up methods, 2
 * the tour); the screen sends its own event name and properties through the event log.
 */
public final class ScreenViewTracker {
    public final AnalyticsManager tracker;
    public final int screen;

    public ScreenViewTracker(AnalyticsManager tracker, int screen) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.screen = screen;
    }
}
