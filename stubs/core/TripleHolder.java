// Stand-in for two library classes that the shrinker merged under one name, which has no library
// name: App Center's batch-sent runnable of DefaultChannel (the group state, the batch id and the
// channel) and a serial executor (the executor, its queue of tasks and the task now running), both
// served only as AARs.
package core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TripleHolder {
    public final Object primary;
    public final Object secondary;
    public Object tertiary;

    public TripleHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** The serial executor's next step: the queue's head becomes the running task. */
    public synchronized void runNextTask() {
        Runnable next = (Runnable) ((ArrayDeque) secondary).poll();
        tertiary = next;
        if (next != null) {
            ((Executor) primary).execute(next);
        }
    }
}
