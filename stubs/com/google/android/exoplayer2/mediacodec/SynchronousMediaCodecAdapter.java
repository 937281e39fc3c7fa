// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the codec
// adapter that drives its MediaCodec on the caller's thread (SynchronousMediaCodecAdapter).
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;

import java.io.IOException;

public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {
    private final MediaCodec codec;

    private SynchronousMediaCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }

    /** Makes, configures and starts the configuration's codec; a codec that fails is released. */
    public static class Factory implements MediaCodecAdapter.Factory {
        @Override
        public MediaCodecAdapter createAdapter(Configuration configuration) throws IOException {
            MediaCodec codec = null;
            try {
                codec = MediaCodec.createByCodecName(configuration.codecInfo.name);
                codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
                codec.start();
                return new SynchronousMediaCodecAdapter(codec);
            } catch (IOException | RuntimeException e) {
                if (codec != null) {
                    codec.release();
                }
                throw e;
            }
        }
    }

    @Override
    public void release() {
        codec.release();
    }
}
