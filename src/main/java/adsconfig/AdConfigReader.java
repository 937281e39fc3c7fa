package adsconfig;

import ads.PlaybackStateTracker;

/**
 * Reads the ad setup from the playback state tracker. The provider context is built with one, so
 * the tracker it reads is the one the component shares.
 */
public final class AdConfigReader {
    public final PlaybackStateTracker stateTracker;

    public AdConfigReader(PlaybackStateTracker stateTracker) {
        this.stateTracker = stateTracker;
    }
}
