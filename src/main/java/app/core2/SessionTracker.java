/*
 * Listener registry that builds SessionReports from its timing fields and publishes them to its
 * listeners through notifyListeners.
 */
package app.core2;

import app.enums.Modes;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionTracker extends ListenerRegistry {
    public AtomicLong sessionCount;
    public AtomicLong lastSeen;
    public long startTime;
    public AtomicBoolean started;
    public long timeoutMillis;
    public ArrayList listeners2;

    public static void reportSession(SessionTracker tracker, int type, boolean reportOnly) {
        long nowMs = System.currentTimeMillis();
        // The first report made while startTime is unset fixes it to the current time, so every
        // later report shares that start.
        if (tracker.startTime == Long.MIN_VALUE) {
            tracker.startTime = nowMs;
            com.facebook.appevents.n_2.K("initial_run_time", nowMs);
        }
        // The window is timeoutMillis when Modes.matches(2, 2) holds, and 60000 ms otherwise.
        long window = Modes.matches(2, 2) ? tracker.timeoutMillis : 60000L;
        SessionReport report = new SessionReport(nowMs, tracker.startTime, window, type, reportOnly);
        tracker.notifyListeners(report);
    }
}
