// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR.
package com.microsoft.appcenter.utils;

import android.util.Log;

/** App Center's log: lines at or above the level go to Android's log. */
public final class AppCenterLog {
    /** The least priority logged (android.util.Log levels); by default only asserts. */
    public static int level = Log.ASSERT;

    private AppCenterLog() {
    }

    // The ingestion's call template logs its calls under the SDK's own tag.
    public static void verbose(String message) {
        if (level <= Log.VERBOSE) {
            Log.v("AppCenter", message);
        }
    }

    public static void debug(String message) {
        debug("AppCenter", message);
    }

    public static void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable t) {
        if (level <= Log.WARN) {
            Log.w(tag, message, t);
        }
    }

    public static void error(String tag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable t) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, t);
        }
    }
}
