// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served as a jar:
// no ad is served, so every ads request ends in an error and the content plays on.
package com.google.ads.interactivemedia.v3.api;

public final class AdsRenderingSettings {
    private boolean enablePreloading;

    public void setEnablePreloading(boolean enablePreloading) {
        this.enablePreloading = enablePreloading;
    }
}
