// Stand-in for androidx.work.WorkerParameters (AndroidX ships it only as an AAR from Google's
// repository): what a worker is created with.
package androidx.work;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    private final UUID mId;
    private final Data mInputData;
    private final Set<String> mTags;
    private final int mRunAttemptCount;
    private final Executor mBackgroundExecutor;
    private final ForegroundUpdater mForegroundUpdater;

    /**
     * Takes fewer arguments than the library's constructor, which also gets runtime extras, a
     * generation, a task executor, a worker factory and a progress updater.
     */
    public WorkerParameters(UUID id, Data inputData, Collection<String> tags, int runAttemptCount,
            Executor backgroundExecutor, ForegroundUpdater foregroundUpdater) {
        mId = id;
        mInputData = inputData;
        mTags = new HashSet<>(tags);
        mRunAttemptCount = runAttemptCount;
        mBackgroundExecutor = backgroundExecutor;
        mForegroundUpdater = foregroundUpdater;
    }

    public UUID getId() {
        return mId;
    }

    public Data getInputData() {
        return mInputData;
    }

    public Set<String> getTags() {
        return mTags;
    }

    public int getRunAttemptCount() {
        return mRunAttemptCount;
    }

    public Executor getBackgroundExecutor() {
        return mBackgroundExecutor;
    }

    public ForegroundUpdater getForegroundUpdater() {
        return mForegroundUpdater;
    }
}
