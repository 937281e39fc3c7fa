package app.playback;

import api.trackvotes.CombinedApi;

/**
 * Holds the session API used for cast.
 */
public final class CastSessionHolder {
    public final CombinedApi session;

    public CastSessionHolder(final CombinedApi session) {
        this.session = session;
    }
}
