// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime.time;

/** A source of the time in milliseconds. */
public interface Clock {
    long getTime();
}
