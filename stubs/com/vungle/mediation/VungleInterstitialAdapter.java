// Stand-in for the Vungle adapter of Google Mobile Ads mediation, which comes only as an AAR: no
// Vungle ad loads here.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    // Set when mediation requests an interstitial, which it never does here.
    private MediationInterstitialListener mediationInterstitialListener;

    /** The adapter's mediation listener, under the accessor name the shipped Java code calls. */
    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }

    /** The adapter's mediation listener, under the accessor name the shipped Kotlin code calls. */
    public static MediationInterstitialListener j(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }
}
