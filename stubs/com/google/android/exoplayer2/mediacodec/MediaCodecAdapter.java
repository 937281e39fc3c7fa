// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a
// MediaCodec behind the player's adapter (MediaCodecAdapter), its factory and the configuration
// a codec is made from.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

public interface MediaCodecAdapter {
    void release();

    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    final class Configuration {
        public final MediaCodecInfo codecInfo;
        public final MediaFormat mediaFormat;
        public final Surface surface;
        public final MediaCrypto crypto;
        // The track's format, which the adapter factory reads the MIME type from; null when the
        // caller built the configuration from the media format alone.
        public final Format format;

        public Configuration(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
            this(codecInfo, mediaFormat, null, surface, crypto);
        }

        public Configuration(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Format format, Surface surface, MediaCrypto crypto) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.format = format;
            this.surface = surface;
            this.crypto = crypto;
        }
    }
}
