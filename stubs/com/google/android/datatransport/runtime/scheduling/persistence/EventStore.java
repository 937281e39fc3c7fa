// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: the store of events waiting to be sent. The app's shrunk code reaches
// the SQLite store's internals itself, so the interface carries no members here.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
