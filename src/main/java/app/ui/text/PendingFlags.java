package app.ui.text;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The mutability flag a PendingIntent is made with: Android 12 refuses one that names none, and
 * FLAG_IMMUTABLE is only known from Android 6, so older releases get no flag.
 */
public final class PendingFlags {
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingFlags() {
    }
}
