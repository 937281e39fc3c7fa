package X2;

import app.analytics.DispatcherProvider;
import app.analytics.holder.AnalyticsTracker;

/**
 * Reports a screen view of a screen through the app's analytics tracker, off the main thread on the
 * dispatchers given.
 */
public final class TrackScreenViewUseCase {
    public final AnalyticsTracker analyticsTracker;
    public final DispatcherProvider dispatchers;

    public TrackScreenViewUseCase(AnalyticsTracker analyticsTracker, DispatcherProvider dispatchers) {
        this.analyticsTracker = analyticsTracker;
        this.dispatchers = dispatchers;
    }
}
