package X2;

import app.analytics.DispatcherProvider;
import app.analytics.holder.AnalyticsTracker;

/**
 * Reports an analytics event of a screen through the app's analytics tracker, off the main thread on the
 * dispatchers given.
 */
public final class TrackEventUseCase {
    public final AnalyticsTracker analyticsTracker;
    public final DispatcherProvider dispatchers;

    public TrackEventUseCase(AnalyticsTracker analyticsTracker, DispatcherProvider dispatchers) {
        this.analyticsTracker = analyticsTracker;
        this.dispatchers = dispatchers;
    }
}
