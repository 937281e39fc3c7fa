// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.decoder;

/**
 * A renderer's decoder counts. Its writers and readers lock the object itself (the library's
 * ensureUpdated is that lock, taken and released), so a reader sees what was written before.
 */
public final class DecoderCounters {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
