/*
 * Runs tasks on whichever thread currently drives it. postAndRun records the calling thread as
 * owner and publishes this scheduler in a thread-local while execute runs, then restores both.
 * While the owner is running, dispatch runs plain tasks inline and sends ImmediateTask instances
 * up to the parent; calls from other threads fall back to the base dispatch.
 */
package app.core2;

public abstract class ThreadBoundScheduler extends BaseEvent {
    public static final ThreadLocal<ThreadBoundScheduler> CURRENT_SCHEDULER = new ThreadLocal<>();
    public Thread ownerThread;

    @Override
    public final void runImmediately(ImmediateTask immediateTask) {
        // Only the owner thread runs the task; on any other thread the call does nothing.
        if (Thread.currentThread() == this.ownerThread) {
            immediateTask.run();
        }
    }

    public ThreadBoundScheduler(SchedulerConfig config, boolean startImmediately) {
        super(config, startImmediately);
    }

    @Override
    public final void dispatch(ErrorEvent deferredTask) {
        synchronized (this) {
            if (ownerThread == Thread.currentThread()) {
                // An ImmediateTask goes to the parent rather than running inline, and with no
                // parent it is not run.
                if ((Object) deferredTask instanceof ImmediateTask) {
                    BaseEvent parent = this.parent;
                    if (parent != null) {
                        parent.dispatch(deferredTask);
                    }
                } else {
                    deferredTask.run();
                }

                // Returning here keeps super.dispatch from handling the task a second time.
                return;
            }
        }

        super.dispatch(deferredTask);
    }


    @Override
    public final boolean postAndRun(Runnable runnable) {
        ThreadBoundScheduler previous;
        Thread oldThread;
        // The previous owner and thread-local value are saved so nested calls unwind in order.
        synchronized (this) {
            previous = ThreadBoundScheduler.CURRENT_SCHEDULER.get();
            CURRENT_SCHEDULER.set(this);
            oldThread = this.ownerThread;
            this.ownerThread = Thread.currentThread();
        }

        try {
            execute(runnable);
        } catch (Throwable th) {
            // State is restored on failure too, then the original throwable is rethrown.
            synchronized (this) {
                this.ownerThread = oldThread;
                ThreadBoundScheduler.CURRENT_SCHEDULER.set(previous);
            }
            throw th;
        }

        synchronized (this) {
            this.ownerThread = oldThread;
            ThreadBoundScheduler.CURRENT_SCHEDULER.set(previous);
        }

        return true;
    }
}
