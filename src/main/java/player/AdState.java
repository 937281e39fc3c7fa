package player;

import ads.PlaybackState;

/**
 * The ad player's state as the ad status handler publishes it. Equal states compare equal, so the
 * handler's flow does not emit again when a report leaves the state as it was.
 */
public final class AdState {
    public final PlaybackState playbackState;

    public AdState(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdState && ((AdState) o).playbackState == playbackState;
    }

    @Override
    public int hashCode() {
        return playbackState == null ? 0 : playbackState.hashCode();
    }

    @Override
    public String toString() {
        return "AdState(playbackState=" + playbackState + ")";
    }
}
