// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: the event store's limits.
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class EventStoreConfig {
    /** How long, in milliseconds, an event is kept before it is counted as too old and deleted. */
    public abstract long getEventCleanUpAge();
}
