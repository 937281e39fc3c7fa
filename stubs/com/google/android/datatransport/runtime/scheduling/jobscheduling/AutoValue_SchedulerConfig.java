// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.Map;

/**
 * Holds the clock and per-priority values; AutoValue's real class is package-private and adds
 * equals, hashCode and toString.
 */
public final class AutoValue_SchedulerConfig extends SchedulerConfig {
    private final Clock clock;
    private final Map<Priority, AutoValue_SchedulerConfig_ConfigValue> values;

    public AutoValue_SchedulerConfig(Clock clock, Map<Priority, AutoValue_SchedulerConfig_ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.clock = clock;
        this.values = values;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public Map<Priority, AutoValue_SchedulerConfig_ConfigValue> getValues() {
        return values;
    }
}
