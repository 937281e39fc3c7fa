package app.core2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects a session's records: the latest record of each kind in fieldValues, and the times of
 * the session's first and latest record.
 */
public final class SessionCollector {
    public boolean enabled;
    public Object firstPayload;
    public Object secondPayload;
    public long startTime;
    public long updateTime;
    public long endTime;
    public int state;
    public int mode;
    public stages.StageCallback callback;
    public HashMap<EventPayload, Object> fieldValues;
    public AtomicBoolean started;

    public void collect(EventRecord event) {
        long now = event.createdAtMillis;
        if (started != null && started.compareAndSet(false, true)) {
            startTime = now;
        }
        updateTime = now;
        EventPayload kind = event.buildRecord();
        if (fieldValues != null && fieldValues.containsKey(kind)) {
            fieldValues.put(kind, event);
        }
    }
}
