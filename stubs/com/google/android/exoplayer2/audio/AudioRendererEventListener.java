// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Hears of an audio renderer's events; each has a default that ignores it. */
public interface AudioRendererEventListener {
    default void onAudioDisabled(DecoderCounters counters) {
    }

    default void onAudioSinkError(Exception audioSinkError) {
    }

    /** Hands a renderer's events to its listener on the listener's handler. */
    final class EventDispatcher {
        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            // A listener needs a handler to be posted to; without one, no handler is kept.
            if (listener != null && handler == null) {
                throw new NullPointerException();
            }
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }
    }
}
