// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: where the counts of dropped events are kept until they are uploaded.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);
}
