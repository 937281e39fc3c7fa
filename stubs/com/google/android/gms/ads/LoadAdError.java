// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which comes only as an AAR:
// no ad is served, so every load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
