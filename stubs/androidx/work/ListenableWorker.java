// Stand-in for androidx.work.ListenableWorker (AndroidX ships it only as an AAR from Google's
// repository): the base of every worker. Its work comes back as a future; java.util.concurrent's
// CompletableFuture stands for the library's ListenableFuture, which needs a jar of its own.
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context mAppContext;
    private final WorkerParameters mWorkerParams;
    private volatile int mStopReason = -256;
    private boolean mUsed;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        mAppContext = appContext;
        mWorkerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public final UUID getId() {
        return mWorkerParams.getId();
    }

    public final Data getInputData() {
        return mWorkerParams.getInputData();
    }

    public final Set<String> getTags() {
        return mWorkerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return mWorkerParams.getRunAttemptCount();
    }

    public Executor getBackgroundExecutor() {
        return mWorkerParams.getBackgroundExecutor();
    }

    public abstract CompletableFuture<Result> startWork();

    public CompletableFuture<ForegroundInfo> getForegroundInfoAsync() {
        CompletableFuture<ForegroundInfo> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("Expedited WorkRequests require a"
                + " ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }

    public final CompletableFuture<Void> setForegroundAsync(ForegroundInfo foregroundInfo) {
        return mWorkerParams.getForegroundUpdater().setForegroundAsync(mAppContext, getId(), foregroundInfo);
    }

    public final boolean isStopped() {
        return mStopReason != -256;
    }

    public final void stop(int reason) {
        mStopReason = reason;
        onStopped();
    }

    public void onStopped() {
    }

    public final boolean isUsed() {
        return mUsed;
    }

    public final void setUsed() {
        mUsed = true;
    }

    /**
     * Success, Failure and Retry here define no equals or hashCode, so results compare by
     * identity; AndroidX's compare by class and output data, which makes two success() results
     * equal.
     */
    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public abstract Data getOutputData();

        Result() {
        }

        public static final class Success extends Result {
            private final Data mOutputData;

            public Success() {
                this(Data.EMPTY);
            }

            public Success(Data outputData) {
                mOutputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return mOutputData;
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + mOutputData + '}';
            }
        }

        public static final class Failure extends Result {
            private final Data mOutputData;

            public Failure() {
                this(Data.EMPTY);
            }

            public Failure(Data outputData) {
                mOutputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return mOutputData;
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + mOutputData + '}';
            }
        }

        public static final class Retry extends Result {
            @Override
            public Data getOutputData() {
                return Data.EMPTY;
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
