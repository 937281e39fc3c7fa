// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.Map;

/** When events of each priority are uploaded: a delay, its cap, and the device state wanted. */
public abstract class SchedulerConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract Clock getClock();

    public abstract Map<Priority, AutoValue_SchedulerConfig_ConfigValue> getValues();
}
