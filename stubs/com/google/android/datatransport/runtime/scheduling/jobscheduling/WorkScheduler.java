// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: schedules the upload of a transport's events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
