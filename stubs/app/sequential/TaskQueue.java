// Stand-in for Guava's SequentialExecutor (com.google.common.util.concurrent, package-private in the
// real jar), under the name its caller uses: runs the tasks handed to it one at a time, in order, on
// a backing executor. Its worker, which drains the queue, stands in the caller.
package app.sequential;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class TaskQueue {
    public static final Logger log = Logger.getLogger(TaskQueue.class.getName());

    /** The tasks waiting to run; the worker drains it under its own lock. */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, as the worker reads it. */
    public int state = 1;
    /** How many times a worker has started draining. */
    public long runCount;
}
