// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which comes only as an AAR:
// no ad is served, so every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    // The configuration applies to the requests made after it is set, as the SDK's does.
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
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
