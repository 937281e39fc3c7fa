// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-api)
// Transformer: turns an event's payload into the bytes that are sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
