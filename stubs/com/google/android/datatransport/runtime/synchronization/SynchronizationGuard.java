// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: the guard that runs a store's critical sections one at a time.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    /** Work done while the guard is held. */
    interface CriticalSection<T> {
        T execute();
    }
}
