package app.playback;

import app.model2.PlaylistRoutine;

/**
 * Mutable pair of two playlist routines; either may be null.
 */
public final class SourcePair {
    public PlaylistRoutine first;
    public PlaylistRoutine second;

    /** Forgets both pages, as when the playlist has played to its end. */
    public final void clearSource() {
        this.first = null;
        this.second = null;
    }

    /** The latest page loaded, which is what plays; null until one is. */
    public final PlaylistRoutine getCurrentTrackList() {
        return second;
    }
}
