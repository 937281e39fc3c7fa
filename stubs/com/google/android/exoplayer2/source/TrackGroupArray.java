// Stand-in for ExoPlayer's TrackGroupArray (ExoPlayer comes only as an AAR): the groups of tracks
// that a media period exposes; its callers read how many there are.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int length;
    private final Object[] trackGroups;

    public TrackGroupArray(Object... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }
}
