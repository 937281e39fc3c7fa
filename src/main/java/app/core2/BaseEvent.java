package app.core2;

import android.util.Log;

/**
 * Runs tasks on one of the SDK's workers, in the order they were handed over.
 */
public abstract class BaseEvent {
    public final SchedulerConfig config;
    public final boolean startImmediately;
    // Immediate tasks go up to the parent; a scheduler without one drops them.
    public BaseEvent parent;

    public BaseEvent(SchedulerConfig config, boolean startImmediately) {
        this.config = config;
        this.startImmediately = startImmediately;
    }

    public void dispatch(ErrorEvent task) {
        schedule(task);
    }

    public void runImmediately(ImmediateTask task) {
        dispatch(task);
    }

    /**
     * Runs the runnable on the calling thread as one of this scheduler's tasks.
     */
    public boolean postAndRun(Runnable runnable) {
        execute(runnable);
        return true;
    }

    public void execute(Runnable runnable) {
        runnable.run();
    }

    /**
     * Queues the runnable on the worker; it runs after every task queued before it.
     */
    public final void schedule(Runnable runnable) {
        config.executor.execute(() -> {
            try {
                postAndRun(runnable);
            } catch (Throwable error) {
                // One failing task must not stop the worker for the tasks behind it.
                Log.w("FlurryAgent", "Task failed on " + config.name, error);
            }
        });
    }

    // The providers queue their own tasks under these names too.
    public final void enqueue(Runnable runnable) {
        schedule(runnable);
    }

    public final void post(Runnable runnable) {
        schedule(runnable);
    }
}
