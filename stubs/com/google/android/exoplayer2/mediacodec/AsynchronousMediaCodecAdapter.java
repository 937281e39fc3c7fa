// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the codec
// adapter that runs the codec's callbacks and input queueing on their own threads
// (AsynchronousMediaCodecAdapter); its factory sets the fields, as the callers do.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;
import android.os.HandlerThread;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class AsynchronousMediaCodecAdapter implements MediaCodecAdapter {
    private static final int STATE_CREATED = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_SHUT_DOWN = 2;

    public MediaCodec codec;
    public AsynchronousMediaCodecCallback callback;
    public AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer;
    public boolean synchronizeWithQueueing;
    public int state;

    /** Makes the configuration's codec with its callback and queueing threads named for the track type. */
    public static final class Factory implements MediaCodecAdapter.Factory {
        private final int trackType;

        public Factory(int trackType) {
            this.trackType = trackType;
        }

        @Override
        public MediaCodecAdapter createAdapter(Configuration configuration) throws java.io.IOException {
            String codecName = configuration.codecInfo.name;
            AsynchronousMediaCodecAdapter adapter = new AsynchronousMediaCodecAdapter();
            adapter.codec = MediaCodec.createByCodecName(codecName);
            adapter.callback = new AsynchronousMediaCodecCallback(new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + trackTypeName()));
            adapter.bufferEnqueuer = new AsynchronousMediaCodecBufferEnqueuer(adapter.codec, new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + trackTypeName()));
            adapter.state = STATE_CREATED;
            initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto);
            return adapter;
        }

        private String trackTypeName() {
            switch (trackType) {
                case 1:
                    return "Audio";
                case 2:
                    return "Video";
                default:
                    return "Unknown(" + trackType + ")";
            }
        }
    }

    /** Configures and starts the adapter's codec, its callback thread first. */
    public static void initialize(AsynchronousMediaCodecAdapter adapter, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        adapter.callback.initialize(adapter.codec);
        adapter.codec.configure(mediaFormat, surface, crypto, 0);
        adapter.bufferEnqueuer.start();
        adapter.codec.start();
        adapter.state = STATE_INITIALIZED;
    }

    @Override
    public void release() {
        try {
            if (state == STATE_INITIALIZED) {
                bufferEnqueuer.shutdown();
                callback.shutdown();
            }
            state = STATE_SHUT_DOWN;
        } finally {
            codec.release();
        }
    }
}
