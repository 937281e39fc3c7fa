// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) event recorder, which the
// session event logger hands its events to; under its caller's name, as the SDK's other internals
// here. Nothing is recorded or sent.
package app.core2;

import java.util.Map;

public final class EventRecorder {
    private static final EventRecorder instance = new EventRecorder();

    private EventRecorder() {
    }

    public static EventRecorder getInstance() {
        return instance;
    }

    public void recordEvent(String name, int type, Map<String, String> parameters, boolean timed, boolean systemEvent) {
    }
}
