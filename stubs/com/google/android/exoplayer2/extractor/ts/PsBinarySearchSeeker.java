// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.extractor.ts;

/** Seeks in MPEG program streams by the SCR of their packs. */
public final class PsBinarySearchSeeker {
    private PsBinarySearchSeeker() {
    }

    /**
     * The big-endian int at a position of the data: the library's private peekIntAtPosition, which
     * the app's inlined copy of the SCR seeker calls with the position first.
     */
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
