package app.di2;

/**
 * A piece of work as the scheduler keeps it (WorkManager's work spec): its id and the conditions
 * it waits for.
 */
public final class ConstrainedWorkSpec {
    public final String id;
    public final Constraints constraints;

    public ConstrainedWorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /** Whether the work waits for any condition: a network, charging, battery or storage. */
    public boolean hasConstraints() {
        return constraints != null && (constraints.requiredNetworkType != 0 || constraints.charging
                || constraints.batteryNotLow || constraints.storageNotLow);
    }

    /** The conditions of one piece of work; requiredNetworkType is WorkManager's NetworkType ordinal. */
    public static final class Constraints {
        public final int requiredNetworkType;
        public final boolean charging;
        public final boolean batteryNotLow;
        public final boolean storageNotLow;

        public Constraints(int requiredNetworkType, boolean charging, boolean batteryNotLow, boolean storageNotLow) {
            this.requiredNetworkType = requiredNetworkType;
            this.charging = charging;
            this.batteryNotLow = batteryNotLow;
            this.storageNotLow = storageNotLow;
        }
    }
}
