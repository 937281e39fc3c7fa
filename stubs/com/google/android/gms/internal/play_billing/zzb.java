// Stand-in for the Play Billing Library's internal log (com.android.billingclient:billing, served only
// as an AAR), under the name the shrinker gave it.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** Logs a warning under the given tag. */
    public static void zzj(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
