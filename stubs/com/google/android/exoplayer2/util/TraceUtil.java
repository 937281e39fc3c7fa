// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the trace
// sections around codec work (TraceUtil), on the platform's android.os.Trace.
package com.google.android.exoplayer2.util;

public final class TraceUtil {
    private TraceUtil() {
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
