package tracking;

import java.util.Collections;

import app.analytics.CleverTapTracker;

/**
 * Sends one CleverTap event that carries no properties, as the screens that only name the event
 * do.
 */
public final class EventSender {
    private EventSender() {
    }

    public static void send(CleverTapTracker tracker, String event) {
        tracker.logEvent(event, Collections.emptyMap());
    }
}
