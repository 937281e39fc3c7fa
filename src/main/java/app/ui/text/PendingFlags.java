package app.ui.text;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flags every pending intent of the app starts from: immutable where the platform has the
 * flag (API 23 on; from API 31 a pending intent must say whether it is mutable), else none.
 */
public final class PendingFlags {
    public static final int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingFlags() {
    }
}
