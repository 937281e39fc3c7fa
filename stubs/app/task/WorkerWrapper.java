// Stand-in for AndroidX WorkManager's WorkerWrapper (androidx.work.impl, served only as an AAR),
// under the name its caller uses: runs one worker for its work spec and keeps the worker's result.
// The wrapper's steps on the main thread (start the work, take its result) stand in the caller.
package app.task;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerWrapper {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    /** The worker's result future, to which startWork's future is chained. */
    public final SettableFuture future = new SettableFuture();
    /** Settled by finish(): whether the work has to run again. */
    public final SettableFuture needsReschedule = new SettableFuture();
    /** The worker's result; it stays null when the worker gave none or failed. */
    public ListenableWorker.Result result;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /**
     * Ends the run: a retry asks for the work to run again; any other outcome, a missing result
     * included, ends it.
     */
    public void finish() {
        needsReschedule.set(result instanceof ListenableWorker.Result.Retry);
    }
}
