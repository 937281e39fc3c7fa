// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

/** The audio renderer, as far as its events go: they reach the listener through its dispatcher. */
public class MediaCodecAudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public MediaCodecAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener) {
        this.eventDispatcher = new AudioRendererEventListener.EventDispatcher(eventHandler, eventListener);
    }
}
