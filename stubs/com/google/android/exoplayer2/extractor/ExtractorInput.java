// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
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
