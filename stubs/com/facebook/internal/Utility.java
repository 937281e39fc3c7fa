// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

import com.facebook.FacebookSdk;

/** The SDK's helpers (com.facebook.internal.Utility), the ones the lowered SDK code calls. */
public final class Utility {
    private Utility() {
    }

    /** Runs the task on the SDK's executor, off the UI thread; a refused task is dropped. */
    public static void runOnNonUiThread(Runnable runnable) {
        try {
            FacebookSdk.getExecutor().execute(runnable);
        } catch (Exception ignored) {
        }
    }
}
