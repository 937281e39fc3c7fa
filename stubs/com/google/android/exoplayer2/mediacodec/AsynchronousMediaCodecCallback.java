// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the codec
// callback that runs on its own thread and queues the buffer indices the codec makes available
// (AsynchronousMediaCodecCallback).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class AsynchronousMediaCodecCallback extends MediaCodec.Callback {
    private final Object lock = new Object();
    private final HandlerThread callbackThread;
    private final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();
    private MediaFormat currentFormat;
    private MediaCodec.CodecException error;

    public AsynchronousMediaCodecCallback(HandlerThread callbackThread) {
        this.callbackThread = callbackThread;
    }

    /** Starts the callback thread and makes the codec call back on it. */
    public void initialize(MediaCodec codec) {
        callbackThread.start();
        codec.setCallback(this, new Handler(callbackThread.getLooper()));
    }

    public void shutdown() {
        synchronized (lock) {
            callbackThread.quit();
            availableInputBuffers.clear();
            availableOutputBuffers.clear();
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            availableInputBuffers.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            availableOutputBuffers.add(index);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            error = e;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            currentFormat = format;
        }
    }
}
