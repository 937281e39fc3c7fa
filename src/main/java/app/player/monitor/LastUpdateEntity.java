package app.player.monitor;

import app.model2.Track;

/**
 * The queue moved on because its track played to the end; the track may be null when the queue
 * held none.
 */
public final class LastUpdateEntity extends ForceConsentUpdateContinuation {
    public final Track track;

    public LastUpdateEntity(Track track) {
        this.track = track;
    }
}
