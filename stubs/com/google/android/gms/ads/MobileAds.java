// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which comes only as an AAR:
// no ad is served, so every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    // With no ad network here, starting the SDK has nothing to set up; a null context fails as
    // the SDK's own check does.
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }

    // The debug menu belongs to the ads SDK, which is not here; it says so in the log.
    public static void openDebugMenu(Context context, String adUnitId) {
        Log.i("Ads", "The ad inspector is not available for " + adUnitId + ".");
    }
}
