// Stand-in for Google's data transport ClientMetrics.Builder (com.google.android.datatransport:
// transport-runtime, served only as an AAR), under the name its caller uses.
package app.core2;

import F9.a_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class f0_2 {
    private final Map<String, List<long[]>> logSourceMetrics = new LinkedHashMap<>();

    // The shipped code passes the shrinker's class number; only the metrics builder (1) comes here.
    public f0_2(int kind) {
    }

    public f0_2 addLogSourceMetrics(String logSource, List<long[]> drops) {
        logSourceMetrics.put(logSource, drops);
        return this;
    }

    public a_2 build() {
        return new a_2(new LinkedHashMap<>(logSourceMetrics));
    }
}
