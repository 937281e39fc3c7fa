// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR.
package com.google.android.exoplayer2.util;

/** ExoPlayer's log: its messages go to Android's log. */
public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
