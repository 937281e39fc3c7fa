/*
 * Creates threads that all carry one fixed name, optionally at raised priority.
 */
package app.clock;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Only zero versus non-zero matters; the value is never used as a priority level itself.
     */
    public final int priority;
    public final String threadName;

    public NamedThreadFactory(String threadName, int priority) {
        this.priority = priority;
        this.threadName = threadName;
    }

    // 0 keeps the default thread priority; any other value gives the highest priority.
    @Override
    public Thread newThread(Runnable runnable) {
        switch (this.priority) {
            case 0:
                return new Thread(runnable, this.threadName);
            default:
                Thread thread = new Thread(runnable, this.threadName);
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
        }
    }
}
