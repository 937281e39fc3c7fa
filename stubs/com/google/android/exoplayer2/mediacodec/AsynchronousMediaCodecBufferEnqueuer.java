// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the queue
// that hands input buffers to the codec from its own thread (AsynchronousMediaCodecBufferEnqueuer).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

public final class AsynchronousMediaCodecBufferEnqueuer {
    private final MediaCodec codec;
    private final HandlerThread handlerThread;
    private Handler handler;
    private boolean started;

    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec, HandlerThread queueingThread) {
        this.codec = codec;
        this.handlerThread = queueingThread;
    }

    public void start() {
        if (!started) {
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            started = true;
        }
    }

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        handler.post(() -> codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    public void shutdown() {
        if (started) {
            handlerThread.quit();
            started = false;
        }
    }
}
