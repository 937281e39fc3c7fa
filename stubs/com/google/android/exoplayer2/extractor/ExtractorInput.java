// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/** The media an extractor reads: its position and length, and bytes peeked ahead of the position. */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** How far ahead of the position the bytes peeked so far reach. */
    long getPeekPosition();

    /** Forgets what was peeked, so the next peek starts at the position again. */
    void resetPeekPosition();
}
