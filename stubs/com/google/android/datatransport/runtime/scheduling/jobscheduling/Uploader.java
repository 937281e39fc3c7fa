// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: sends stored events and schedules the next uploads. The app's shrunk
// code runs the uploader's rescheduling itself, so the store and the scheduler are open to it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public Uploader(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
