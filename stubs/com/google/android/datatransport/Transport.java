// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-api)
// Transport: the sending end an SDK hands its events to.
package com.google.android.datatransport;

public interface Transport<T> {
    void send(Event<T> event);
}
