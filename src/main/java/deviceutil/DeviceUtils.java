package deviceutil;

import android.content.Context;

/** Keeps the application context that the device lookups read from. */
public final class DeviceUtils {
    public static volatile Context appContext;

    private DeviceUtils() {
    }

    public static void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
