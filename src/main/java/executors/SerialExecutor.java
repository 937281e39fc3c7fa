/*
 * Passes queued commands, in order, one at a time to the wrapped executor: each wrapper starts the
 * next after its command returns or throws.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its work one piece at a time, in order, on the executor it wraps. */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        // An idle executor starts the task at once; otherwise the running wrapper's finally block
        // will reach it.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
