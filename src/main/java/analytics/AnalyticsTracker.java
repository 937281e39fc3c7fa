package analytics;

import app.analytics.CleverTapTracker;

import java.util.Map;

/**
 * Sends the app's named events, with their properties, to the analytics service. Use cases that
 * only log take it whole; the event logger is open for those that hand it on.
 */
public final class AnalyticsTracker implements GeneralAnalytics {
    public final CleverTapTracker eventLogger;

    public AnalyticsTracker(CleverTapTracker eventLogger) {
        this.eventLogger = eventLogger;
    }

    public final void logEvent(String event, Map properties) {
        this.eventLogger.logEvent(event, properties);
    }
}
