package storage;

import com.obrezo.framework.storage.performanceEvents.PerformanceEventsDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/** The performance events kept on the device, in their database, read and written on the dispatcher. */
public final class PerformanceEventsStore {
    public final PerformanceEventsDatabase database;
    public final CoroutineDispatcher dispatcher;

    public PerformanceEventsStore(PerformanceEventsDatabase database, CoroutineDispatcher dispatcher) {
        this.database = database;
        this.dispatcher = dispatcher;
    }
}
