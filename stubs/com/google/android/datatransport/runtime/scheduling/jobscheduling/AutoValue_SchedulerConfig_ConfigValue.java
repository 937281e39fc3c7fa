// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;

/** One priority's upload delay and cap (milliseconds) and flags. */
public final class AutoValue_SchedulerConfig_ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerConfig.Flag> flags;

    public AutoValue_SchedulerConfig_ConfigValue(long delta, long maxAllowedDelay, Set<SchedulerConfig.Flag> flags) {
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
