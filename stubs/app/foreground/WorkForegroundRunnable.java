// Stand-in for AndroidX WorkManager's WorkForegroundRunnable (androidx.work.impl.utils, served only as
// an AAR), under the name its caller uses: before an expedited worker runs, it asks the worker for
// its notification and moves the work into the foreground. Its step that hands the notification on
// stands in the caller.
package app.foreground;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");

    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;
    /** Settled once the work is in the foreground, or with the reason it could not be. */
    public final SettableFuture future = new SettableFuture();

    public WorkForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
