// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) holder of the parameters
// that go with every error report, under the name its caller in app.core2 gives it.
package format;

import java.util.HashMap;

public final class ContentAvailabilityFormatter {
    // The app sets no default error parameters, so each report gets an empty map of them.
    private static final HashMap DEFAULT_PARAMS = new HashMap();

    private ContentAvailabilityFormatter() {
    }

    /** A copy, so that one report's parameters never change another's. */
    public static HashMap defaultParams() {
        synchronized (DEFAULT_PARAMS) {
            return new HashMap(DEFAULT_PARAMS);
        }
    }
}
