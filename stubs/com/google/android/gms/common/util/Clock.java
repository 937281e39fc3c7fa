// Stand-in for Play services (com.google.android.gms), served only as AARs.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
