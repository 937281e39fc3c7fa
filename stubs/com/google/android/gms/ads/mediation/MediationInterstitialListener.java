// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which comes only as an AAR:
// no ad is served, so every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdClicked(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);

    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
