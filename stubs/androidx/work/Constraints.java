// Stand-in for androidx.work.Constraints (AndroidX ships it only as an AAR from Google's
// repository): the conditions a worker waits for.
package androidx.work;

public final class Constraints {
    public static final Constraints NONE = new Builder().build();

    private final NetworkType mRequiredNetworkType;
    private final boolean mRequiresCharging;
    private final boolean mRequiresDeviceIdle;
    private final boolean mRequiresBatteryNotLow;
    private final boolean mRequiresStorageNotLow;

    Constraints(Builder builder) {
        mRequiredNetworkType = builder.mRequiredNetworkType;
        mRequiresCharging = builder.mRequiresCharging;
        mRequiresDeviceIdle = builder.mRequiresDeviceIdle;
        mRequiresBatteryNotLow = builder.mRequiresBatteryNotLow;
        mRequiresStorageNotLow = builder.mRequiresStorageNotLow;
    }

    /**
     * This Builder has no setters, unlike the AndroidX one, so every Constraints built here keeps
     * the defaults, which means no network or other condition.
     */
    public static final class Builder {
        NetworkType mRequiredNetworkType = NetworkType.NOT_REQUIRED;
        boolean mRequiresCharging;
        boolean mRequiresDeviceIdle;
        boolean mRequiresBatteryNotLow;
        boolean mRequiresStorageNotLow;

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
