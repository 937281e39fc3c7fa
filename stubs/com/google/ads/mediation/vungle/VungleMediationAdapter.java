// Stand-in for the Vungle adapter of Google Mobile Ads mediation, which comes only as an AAR: no
// Vungle ad loads here.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public final class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    private VungleMediationAdapter() {
    }

    public static AdError getAdError(VungleError vungleError) {
        return new AdError(vungleError.getCode(), vungleError.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
