// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2;

/** The playback speed; the shipped code reads the members under their short names. */
public final class PlaybackParameters {
    /** DEFAULT: normal speed. */
    public static final PlaybackParameters d = new PlaybackParameters(1.0f);

    /** speed. */
    public final float a;
    /** scaledUsPerMs: microseconds of media per millisecond of real time. */
    public final int c;

    public PlaybackParameters(float speed) {
        if (!(speed > 0)) {
            throw new IllegalArgumentException("speed must be positive");
        }
        this.a = speed;
        this.c = Math.round(speed * 1000f);
    }
}
