// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** Sends the events of one log source. */
public interface Transport<T> {
    void send(Event<T> event);
}
