// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Hears of an audio renderer's events; each has a default that ignores it. */
public interface AudioRendererEventListener {
    default void onAudioDisabled(DecoderCounters counters) {
    }
}
