// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which comes only as an AAR:
// no ad is served, so every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
