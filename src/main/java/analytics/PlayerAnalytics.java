package analytics;

import java.util.Map;

/**
 * The player's push analytics: named events with their properties, such as a tap on remove ads.
 */
public interface PlayerAnalytics {
    void logEvent(String event, Map properties);
}
