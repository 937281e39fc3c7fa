/*
 * Reports an error only when the SDK holder is initialized and NowPlayingState is active. It then
 * builds an ErrorReport stamped with the current time and a copy of an empty parameter map, and
 * dispatches it on the current BaseEvent.
 */
package app.core2;

import features.NowPlayingState;
import util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ErrorReporter {
    public static final int INVALID_PAYLOAD_COUNT;

    static {
        INVALID_PAYLOAD_COUNT = 0;
        com.facebook.appevents.n_2.P("invalid.payload.count", 0);
    }

    public static synchronized void reset() {
    }

    public static void logError(String message, String inputType, Throwable inputThread) {
        Map params = Collections.emptyMap();
        if (SdkHolder.initialized.get() && NowPlayingState.isActive()) {
            BaseEvent baseEvent = SdkHolder.current();
            // Initialization is checked again after fetching the current event object; if it is no
            // longer set, a warning is logged and nothing is dispatched.
            if (!SdkHolder.initialized.get()) {
                Utils.log(2, "Invalid call to onError. Flurry is not initialized");
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // params is the empty map assigned above, so the copy always starts empty.
                HashMap paramsCopy = new HashMap();
                if (params != null) {
                    paramsCopy.putAll(params);
                }
                baseEvent.dispatch(new ErrorReport(message, currentTimeMillis, inputType, inputThread, paramsCopy));
            }
        }
    }
}
