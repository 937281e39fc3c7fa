package analytics;

import android.os.Bundle;

import app.analytics.FirebaseTracker;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's general event log: screens and use cases name an event and its properties, and the
 * event goes to the analytics service. Push and crash reporting have their own trackers.
 */
public final class AnalyticsManager {
    public final FirebaseTracker tracker;

    public AnalyticsManager(FirebaseTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void logEvent(String event, Map properties) {
        Intrinsics.checkNotNullParameter(event, "event");
        Bundle params = new Bundle();
        // A null map sends the event with no parameters.
        if (properties != null) {
            for (Object entry : properties.entrySet()) {
                Map.Entry property = (Map.Entry) entry;
                Object value = property.getValue();
                params.putString(String.valueOf(property.getKey()), value != null ? value.toString() : null);
            }
        }
        this.tracker.firebaseAnalytics.logEvent(event, params);
    }

    public final void trackEvent(String event, Map properties) {
        logEvent(event, properties);
    }

    public final void track(String event, Map properties) {
        logEvent(event, properties);
    }
}
