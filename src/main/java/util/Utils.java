package util;

import android.util.Log;

/**
 * The analytics SDK's log, which the application's inlined SDK set-up writes to. Messages below
 * the level are dropped, and nothing is written until logging is enabled.
 */
public final class Utils {
    public static boolean loggingEnabled = false;
    public static int logLevel = Log.WARN;

    private static final String TAG = "FlurryAgent";

    private Utils() {
    }

    public static void log(int level, String message) {
        if (loggingEnabled && level >= logLevel) {
            Log.println(level, TAG, message);
        }
    }
}
