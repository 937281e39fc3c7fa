// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served as a jar:
// no ad is served, so every ads request ends in an error and the content plays on.
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {
    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    private final AdError error;
    private final Object userRequestContext;

    public AdErrorEvent(AdError error, Object userRequestContext) {
        this.error = error;
        this.userRequestContext = userRequestContext;
    }

    public AdError getError() {
        return error;
    }
}
