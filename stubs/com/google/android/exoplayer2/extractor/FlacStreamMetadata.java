// Stand-in for ExoPlayer's FlacStreamMetadata (com.google.android.exoplayer2.extractor), served
// only as an AAR: a FLAC stream's STREAMINFO values.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.util.Util;

public final class FlacStreamMetadata {
    public final int sampleRate;
    /** Samples per channel in the stream, or 0 when the header does not say. */
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /** The index of the sample playing at the given time, kept within the stream. */
    public long getSampleNumber(long timeUs) {
        long sampleNumber = timeUs * sampleRate / 1000000L;
        return Util.constrainValue(sampleNumber, 0, totalSamples - 1);
    }
}
