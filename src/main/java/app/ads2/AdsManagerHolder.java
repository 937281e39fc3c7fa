package app.ads2;

import com.google.ads.interactivemedia.v3.api.AdsManager;

/**
 * Shared slot for the live IMA ads manager; cleared on teardown.
 */
public final class AdsManagerHolder implements ads.AudioAdsPlaybackController {

    public AdsManager adsManager;

    public boolean active;

    // The playback service reads the ad break as the state of this slot.
    public final boolean isActive() {
        return active;
    }
}
