// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) agent state that the
// application's inlined SDK set-up reads: the once-only flag and the SDK's worker.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsAgent {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static AnalyticsWorker worker;

    private AnalyticsAgent() {
    }

    public static synchronized AnalyticsWorker getWorker() {
        if (worker == null) {
            worker = new AnalyticsWorker();
        }
        return worker;
    }
}
