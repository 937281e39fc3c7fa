// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-runtime)
// DefaultScheduler. It schedules on its executor as the real one does; no transport backend is
// registered here (the SDKs' backends come as AARs), so every event is refused with the error the
// real scheduler gives for an unknown backend, and nothing is stored or sent.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {
    private static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    public final Executor executor;

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        executor.execute(() -> {
            String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
            LOGGER.warning(message);
            callback.onSchedule(new IllegalArgumentException(message));
        });
    }
}
