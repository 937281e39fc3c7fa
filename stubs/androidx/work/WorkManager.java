// Stand-in for androidx.work.WorkManager (AndroidX ships it only as an AAR from Google's
// repository): runs the workers it is handed on a background executor, after their initial
// delay, again after a retry's backoff, and at their interval when periodic. The host has no
// job scheduler, so a request's constraints are taken as met.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static WorkManager sInstance;

    private final Context mContext;
    private final ScheduledExecutorService mExecutor = Executors.newScheduledThreadPool(2, r -> {
        Thread thread = new Thread(r, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<UUID, Scheduled> mScheduled = new HashMap<>();
    // What became of the requests that ended.
    private final Map<UUID, WorkInfo> mFinished = new HashMap<>();

    private static final class Scheduled {
        final WorkRequest request;
        ScheduledFuture<?> future;
        ListenableWorker worker;
        int runAttemptCount;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;

        Scheduled(WorkRequest request) {
            this.request = request;
        }
    }

    WorkManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WorkManager(context);
        }
        return sInstance;
    }

    public static synchronized void initialize(Context context, Configuration configuration) {
        if (sInstance != null) {
            throw new IllegalStateException("WorkManager is already initialized.");
        }
        // The configuration is ignored here, whereas AndroidX takes its executor, logging level
        // and scheduler limit from it.
        sInstance = new WorkManager(context);
    }

    public static synchronized boolean isInitialized() {
        return sInstance != null;
    }

    public final void enqueue(WorkRequest request) {
        enqueue(java.util.Collections.singletonList(request));
    }

    /**
     * An empty list does nothing here, while AndroidX throws IllegalArgumentException for it.
     */
    public void enqueue(List<? extends WorkRequest> requests) {
        synchronized (mScheduled) {
            for (WorkRequest request : requests) {
                Scheduled scheduled = new Scheduled(request);
                mScheduled.put(request.getId(), scheduled);
                schedule(scheduled, request.mInitialDelayMillis);
            }
        }
    }

    private void schedule(Scheduled scheduled, long delayMillis) {
        scheduled.future = mExecutor.schedule(() -> run(scheduled), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(Scheduled scheduled) {
        WorkRequest request = scheduled.request;
        synchronized (mScheduled) {
            if (!mScheduled.containsKey(request.getId())) {
                return;
            }
            scheduled.state = WorkInfo.State.RUNNING;
        }
        ListenableWorker.Result result;
        try {
            // The foreground updater each worker gets completes at once and does nothing, whereas
            // AndroidX moves the work into a foreground service showing the notification.
            WorkerParameters params = new WorkerParameters(request.getId(), request.mInputData, request.getTags(),
                    scheduled.runAttemptCount, mExecutor, (context, id, info) -> java.util.concurrent.CompletableFuture.completedFuture(null));
            ListenableWorker worker = request.mWorkerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(mContext, params);
            worker.setUsed();
            scheduled.worker = worker;
            result = worker.startWork().get();
        } catch (Throwable t) {
            Logger.get().error("WM-WorkerWrapper", "Work [ id=" + request.getId() + ", tags={ "
                    + request.getTags() + " } ] failed because it threw an exception/error", t);
            result = ListenableWorker.Result.failure();
        }
        synchronized (mScheduled) {
            if (!mScheduled.containsKey(request.getId())) {
                return;
            }
            scheduled.worker = null;
            scheduled.state = WorkInfo.State.ENQUEUED;
            if (result instanceof ListenableWorker.Result.Retry) {
                scheduled.runAttemptCount++;
                long delay = request.mBackoffPolicy == BackoffPolicy.LINEAR
                        ? request.mBackoffDelayMillis * scheduled.runAttemptCount
                        : request.mBackoffDelayMillis << Math.min(scheduled.runAttemptCount - 1, 20);
                schedule(scheduled, Math.min(delay, WorkRequest.MAX_BACKOFF_MILLIS));
            } else if (request instanceof PeriodicWorkRequest) {
                scheduled.runAttemptCount = 0;
                schedule(scheduled, ((PeriodicWorkRequest) request).mIntervalMillis);
            } else {
                mScheduled.remove(request.getId());
                mFinished.put(request.getId(), new WorkInfo(request.getId(), result instanceof ListenableWorker.Result.Success
                        ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, scheduled.runAttemptCount));
            }
        }
    }

    /** Where the request stands now; null for an id this manager was not given. */
    public ListenableFuture<WorkInfo> getWorkInfoById(UUID id) {
        WorkInfo info;
        synchronized (mScheduled) {
            Scheduled scheduled = mScheduled.get(id);
            info = scheduled != null ? new WorkInfo(id, scheduled.state, scheduled.runAttemptCount) : mFinished.get(id);
        }
        return Futures.immediateFuture(info);
    }
}
