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

    // The premium upsell tour's lazy owner, under the name the screen calls it by.
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    // The component of the main activity that a screen of the premium upsell tour's kind injects
    // itself from.
    public static di.FragmentComponent getComponent(androidx.fragment.app.Fragment fragment) {
        return new di.FragmentComponent(helpers.FragmentHelpers.activityComponent(fragment));
    }
}
