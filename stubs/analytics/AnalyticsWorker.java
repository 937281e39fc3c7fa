// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) worker: the SDK's own
// thread, which runs the steps handed to it one at a time in the order they came.
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FlurryAgent");
        thread.setDaemon(true);
        return thread;
    });

    public void schedule(Runnable step) {
        executor.execute(step);
    }
}
