package app.audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * Tells a renderer's listener of an error, posted on the listener's handler. kind 1 is the audio
 * sink's error, the one error the renderer posts through it.
 */
public final class ErrorRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public ErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
