package performance;

import storage.PerformanceEventsStore;

/** The app's performance events, as the device keeps them until they are reported. */
public final class PerformanceEventsRepository {
    public final PerformanceEventsStore store;

    public PerformanceEventsRepository(PerformanceEventsStore store) {
        this.store = store;
    }
}
