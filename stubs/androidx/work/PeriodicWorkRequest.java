// Stand-in for androidx.work.PeriodicWorkRequest (AndroidX ships it only as an AAR from Google's
// repository): a request to run a worker again and again at an interval.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 15 * 60 * 1000L;

    final long mIntervalMillis;

    PeriodicWorkRequest(Builder builder) {
        super(builder);
        mIntervalMillis = builder.mIntervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        long mIntervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            mIntervalMillis = Math.max(MIN_PERIODIC_INTERVAL_MILLIS, repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit,
                long flexInterval, TimeUnit flexIntervalTimeUnit) {
            // The flex interval and its unit are ignored here, unlike AndroidX, which keeps them
            // as a window at the end of each period.
            this(workerClass, repeatInterval, repeatIntervalTimeUnit);
        }

        @Override
        Builder getThis() {
            return this;
        }

        @Override
        PeriodicWorkRequest buildInternal() {
            return new PeriodicWorkRequest(this);
        }
    }
}
