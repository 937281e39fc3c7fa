package platform;

import android.os.Build;

/**
 * The Android version the app runs on, read once when the class is first used.
 */
public final class AppVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AppVersion() {
    }
}
