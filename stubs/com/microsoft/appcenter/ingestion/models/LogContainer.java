// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the logs sent in one call
// (LogContainer), under the names the callers use.
package com.microsoft.appcenter.ingestion.models;

import java.util.ArrayList;
import java.util.List;

public final class LogContainer {
    private final List<Log> logs = new ArrayList<>();

    public List<Log> getLogs() {
        return logs;
    }
}
