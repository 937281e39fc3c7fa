// Stand-in for androidx.work.Worker (AndroidX ships it only as an AAR from Google's repository): a
// worker whose doWork runs on the background executor.
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    public ForegroundInfo getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an"
                + " implementation for `getForegroundInfo()`");
    }

    @Override
    public final CompletableFuture<Result> startWork() {
        CompletableFuture<Result> future = new CompletableFuture<>();
        getBackgroundExecutor().execute(() -> {
            try {
                future.complete(doWork());
            } catch (Throwable throwable) {
                future.completeExceptionally(throwable);
            }
        });
        return future;
    }
}
