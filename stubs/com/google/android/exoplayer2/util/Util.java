// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.util;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private Util() {
    }

    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
