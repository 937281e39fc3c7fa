// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** Turns an event's payload into the bytes that are sent. */
public interface Transformer<T, U> {
    U apply(T input);
}
