package app.playback;

import app.model2.PlaylistRoutine;

/**
 * Mutable pair of two playlist routines; either may be null.
 */
public final class SourcePair {
    public PlaylistRoutine first;
    public PlaylistRoutine second;

    /** The latest page loaded, which is what plays; null until one is. */
    public final PlaylistRoutine getCurrentTrackList() {
        return second;
    }
}
