package app.playback;

import api.SessionApi;

/**
 * Holds the session API used for cast.
 */
public final class CastSessionHolder {
    public final SessionApi session;

    public CastSessionHolder(final SessionApi session) {
        this.session = session;
    }
}
