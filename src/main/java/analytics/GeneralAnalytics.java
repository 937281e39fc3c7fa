package analytics;

import java.util.Map;

/**
 * The app's general analytics: named events with their properties. The expanded player hands it
 * on for its ad area's interactions.
 */
public interface GeneralAnalytics {
    void logEvent(String event, Map properties);
}
