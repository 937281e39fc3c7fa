package app.core2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker of the SDK: a single thread, so the tasks handed to it run one at a time in the
 * order they came. A daemon, so the SDK never keeps the process alive.
 */
public final class SchedulerConfig {
    public final String name;
    public final ExecutorService executor;

    public SchedulerConfig(String name) {
        this.name = name;
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
