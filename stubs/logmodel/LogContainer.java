// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the logs sent in one call
// (LogContainer), under the names the callers use.
package logmodel;

import java.util.ArrayList;
import java.util.List;

public final class LogContainer {
    private final List<LogEntry> logs = new ArrayList<>();

    public List<LogEntry> getLogs() {
        return logs;
    }
}
