// Stand-in for ExoPlayer's Extractor (ExoPlayer comes only as an AAR): takes the samples out of a
// container format; its owner releases it when the media is done with.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
    void release();
}
