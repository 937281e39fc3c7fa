// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport.runtime;

/** Where events go: a backend name, and the extras it needs. */
public interface Destination {
    String getName();

    byte[] getExtras();
}
