// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-runtime)
// Scheduler: takes an event for its backend and tells the callback how that went.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
