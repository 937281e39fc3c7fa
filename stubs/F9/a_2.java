// Stand-in for Google's data transport ClientMetrics (com.google.android.datatransport:
// transport-runtime, served only as an AAR), under the name its caller uses: the events dropped,
// by log source, since the last metrics upload.
package F9;

import java.util.List;
import java.util.Map;

public final class a_2 {
    // The shipped code reads this only so that the class is loaded before a metrics read begins.
    public static final int e = 0;

    /** Each log source's drops, as (reason number, count) pairs. */
    public final Map<String, List<long[]>> logSourceMetrics;

    public a_2(Map<String, List<long[]>> logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}
