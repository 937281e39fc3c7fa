// Stand-in for AndroidX WorkManager's SerialExecutorImpl (androidx.work.impl.utils, served only as
// an AAR), under the name its caller uses: runs its tasks one after another on a backing executor.
// The task wrapper that moves on to the next task stands in the caller.
package app.foreground;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialRunner {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    /** The task on the backing executor now, null between tasks. */
    public Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued task to the backing executor; callers hold lock. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
