// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** How soon an event should go out. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
