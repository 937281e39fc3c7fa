package app.player.monitor;

import app.model2.Track;

/**
 * The queue moved on because the listener skipped its track; the track may be null when the queue
 * held none.
 */
public final class ChannelFiltersViewModel extends ForceConsentUpdateContinuation {
    public final Track track;

    public ChannelFiltersViewModel(Track track) {
        this.track = track;
    }
}
