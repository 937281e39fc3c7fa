// Stand-in for androidx.work.Configuration (AndroidX ships it only as an AAR from Google's
// repository): how WorkManager is set up.
package androidx.work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Configuration {
    private final Executor mExecutor;
    private final int mLoggingLevel;

    Configuration(Builder builder) {
        mExecutor = builder.mExecutor != null ? builder.mExecutor : Executors.newFixedThreadPool(2);
        mLoggingLevel = builder.mLoggingLevel;
    }

    public Executor getExecutor() {
        return mExecutor;
    }

    /** How many pieces of work the schedulers get at once, the library's default. */
    public int getMaxSchedulerLimit() {
        return 20;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        Executor mExecutor;
        int mLoggingLevel = android.util.Log.INFO;

        public Builder setExecutor(Executor executor) {
            mExecutor = executor;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
