// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import android.util.Log;

/** The SDK's log, written to Android's log under the SDK's tag. */
public final class Logger {
    private static final String TAG = "CleverTap";

    /**
     * Every call here writes to Android's log; CleverTap's Logger writes debug and verbose lines
     * only when the SDK's debug level allows them.
     */
    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String suffix, String message) {
        Log.d(TAG + ":" + suffix, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String suffix, String message) {
        Log.i(TAG + ":" + suffix, message);
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String message, Throwable t) {
        Log.v(TAG, message, t);
    }

    public static void v(String suffix, String message) {
        Log.v(TAG + ":" + suffix, message);
    }

    public static void v(String suffix, String message, Throwable t) {
        Log.v(TAG + ":" + suffix, message, t);
    }

    public void debug(String suffix, String message) {
        d(suffix, message);
    }

    public void info(String suffix, String message) {
        i(suffix, message);
    }

    public void verbose(String suffix, String message) {
        v(suffix, message);
    }

    public void verbose(String suffix, String message, Throwable t) {
        v(suffix, message, t);
    }
}
