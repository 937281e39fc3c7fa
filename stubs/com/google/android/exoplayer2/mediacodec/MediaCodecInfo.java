// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: what the
// player knows of a decoder (MediaCodecInfo); the callers read its name.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    /** The codec's name, as MediaCodec.createByCodecName takes it. */
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
