// Stand-in for androidx.work.WorkRequest (AndroidX ships it only as an AAR from Google's
// repository): a worker class with its input, constraints, tags and timing.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private final UUID mId;
    final Class<? extends ListenableWorker> mWorkerClass;
    final Data mInputData;
    final Constraints mConstraints;
    final Set<String> mTags;
    final long mInitialDelayMillis;
    final BackoffPolicy mBackoffPolicy;
    final long mBackoffDelayMillis;

    protected WorkRequest(Builder<?, ?> builder) {
        mId = builder.mId;
        mWorkerClass = builder.mWorkerClass;
        mInputData = builder.mInputData;
        mConstraints = builder.mConstraints;
        mTags = new HashSet<>(builder.mTags);
        mInitialDelayMillis = builder.mInitialDelayMillis;
        mBackoffPolicy = builder.mBackoffPolicy;
        mBackoffDelayMillis = builder.mBackoffDelayMillis;
    }

    public UUID getId() {
        return mId;
    }

    public Set<String> getTags() {
        return mTags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        UUID mId = UUID.randomUUID();
        final Class<? extends ListenableWorker> mWorkerClass;
        Data mInputData = Data.EMPTY;
        Constraints mConstraints = Constraints.NONE;
        final Set<String> mTags = new HashSet<>();
        /**
         * No setter here changes the initial delay or the backoff, so every request keeps 0,
         * EXPONENTIAL and 30 s. The library's builder sets them through setInitialDelay and
         * setBackoffCriteria.
         */
        long mInitialDelayMillis;
        BackoffPolicy mBackoffPolicy = BackoffPolicy.EXPONENTIAL;
        long mBackoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS;

        Builder(Class<? extends ListenableWorker> workerClass) {
            mWorkerClass = workerClass;
            mTags.add(workerClass.getName());
        }

        abstract B getThis();

        abstract W buildInternal();

        public final B setId(UUID id) {
            mId = id;
            return getThis();
        }

        public final B setInputData(Data inputData) {
            mInputData = inputData;
            return getThis();
        }

        public final B setConstraints(Constraints constraints) {
            mConstraints = constraints;
            return getThis();
        }

        public final W build() {
            W returnValue = buildInternal();
            // A builder reused for another request gets a new id.
            mId = UUID.randomUUID();
            return returnValue;
        }
    }
}
