// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// plays the media items it is handed through android.media.MediaPlayer and reports its states
// and positions to its listeners.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

/** The audio renderer, as far as its events go: they reach the listener through its dispatcher. */
public class MediaCodecAudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public MediaCodecAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener) {
        this.eventDispatcher = new AudioRendererEventListener.EventDispatcher(eventHandler, eventListener);
    }
}
