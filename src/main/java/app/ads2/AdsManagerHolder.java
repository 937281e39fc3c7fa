package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdsManager;

/**
 * Shared slot for the live IMA ads manager; cleared on teardown.
 */
public final class AdsManagerHolder {

    public AdsManager adsManager;

    public boolean active;
}
