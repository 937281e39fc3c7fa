// Stand-in for the Facebook SDK's crash report (com.facebook.internal.instrument.InstrumentData,
// served only as an AAR), under the name its caller uses: a report file's JSON, valid when it
// holds a crash's callstack and the time it was written.
package crashdata;

import org.json.JSONObject;

public final class CrashReport {
    public final JSONObject json;

    public CrashReport(JSONObject json) {
        this.json = json;
    }

    public boolean isValid() {
        return json != null && json.has("callstack") && json.optLong("timestamp", 0L) > 0L;
    }

    public long getTimestamp() {
        return json == null ? 0L : json.optLong("timestamp", 0L);
    }

    @Override
    public String toString() {
        return json == null ? "null" : json.toString();
    }
}
